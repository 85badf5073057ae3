#!/bin/sh -e
m=~/.m2/repository
mvn -q test-compile
aapt2 compile --dir src/main/res -o target/res.zip
awk '/class/{t=$5} /int/{if (t == "style") gsub("_", ".", $4); print "id.dranorio.presensi:" t "/" $4 " = " substr($6, 1, 10)}' src/main/java/id/dranorio/presensi/R.java >target/ids
aapt2 link --manifest src/main/AndroidManifest.xml -I $m/org/robolectric/android-all/14*/*.jar --stable-ids target/ids -o target/app.apk target/res.zip
unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
