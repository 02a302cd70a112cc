#!/bin/sh
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
mkdir -p target/gen
cap=node_modules/@capacitor/android/capacitor/src/main
res="-S $cap/res" pkgs=
for a in target/lib/*.aar; do
  d=target/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && res="$res -S $d/res"
  sed -i 's/<id name=\([^/]*\)\/>/<item type="id" name=\1\/>/' $d/res/values/values.xml 2>/dev/null || :
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -A src/main/assets -A $cap/assets \
  -I target/lib/android-all-14-*.jar -J target/gen --custom-package com.getcapacitor.android \
  --extra-packages ${pkgs#:} -F target/app.ap_
javac -d target/classes -cp "target/classes:target/lib/*" $(find $cap/java target/gen -name '*.java')
mvn -B test
