set -e
npm ci
mvn -q dependency:copy-dependencies
mkdir -p target/gen && cd target
c=../node_modules/@capacitor/android/capacitor/src/main
s="-S ../src/main/res -S $c/res"
p=
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && s="$s -S $d/res"
  p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' dependency/*/res/values/*.xml
aapt package -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml $s -A ../src/main/assets -A $c/assets -I dependency/android-all-*.jar -F app.apk -J gen --custom-package com.getcapacitor.android --extra-packages com.getcapacitor.android$p
javac -d classes -cp 'classes:dependency/*' $(find gen $c/java -name '*.java')
cd ..
mvn test "$@"
