#!/bin/sh
# Links the resources with R.java's ids; arguments go to mvn test.
set -e
mvn -q test-compile
m=~/.m2/repository
cd target
awk -F'[ =;]+' '/class/{t=$6} /0x/{if(t=="style")gsub("_",".",$5);print "com.ralrorex.Poco99:"t"/"$5" = "$6}' \
 ../src/main/java/com/ralrorex/Poco99/R.java >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I $m/org/robolectric/android-all/14*/*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids \
 -o app.apk res.zip
cd test-classes
jar xf $m/androidx/test/monitor/1.8.0/*.aar classes.jar
jar xf classes.jar
cd ../..
mvn test "$@"
