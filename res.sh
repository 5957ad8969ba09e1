#!/bin/sh
# Unpacks the AARs' classes into target/classes; links their resources and the app's.
set -e
t=target/aar
rm -rf $t && mkdir -p $t target/classes
pk=tai.mengzhu.circle
for f; do
  case $f in *.aar) ;; *) continue; esac
  d=$t/$(basename $f .aar)
  unzip -qo $f -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d target/classes -x 'META-INF/*'
  [ ! -d $d/res ] || { aapt2 compile --dir $d/res -o $d/res.zip; libs="$libs -R $d/res.zip"; }
  pk=$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir src/main/res -o $t/app.zip
aapt2 link -o target/app.apk -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay $libs -R $t/app.zip \
  --java target/generated-sources/r --extra-packages $pk
