# Unpacks the AARs (Maven puts none on a class path) into target/classes and makes R and the resource apk with aapt.
set -e
t=target; c=$t/classes; mkdir -p $c $t/aar $t/gen
S="-S src/main/res"; P=
for a in $(sed -n 's/^.*:aar=//p' $t/deps.properties); do
  d=$t/aar/$(basename $a .aar)
  [ -d $d ] || unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $c
  if [ -d $d/res ]; then S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -I /usr/share/android-framework-res/framework-res.apk -J $t/gen -F $t/res.apk --extra-packages ${P#:}
javac -nowarn -d $c $(find $t/gen -name R.java)
mkdir -p $c/com/android/tools
echo "android_resource_apk=$(pwd)/$t/res.apk" > $c/com/android/tools/test_config.properties
