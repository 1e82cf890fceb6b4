#!/bin/bash
# Run by Maven in generate-sources. Copies the app's sources into target/app-src, less the files that
# sources-out.txt names (the first-commit sources not yet in the build); unzips the AARs that
# copy-dependencies put in target/aar-files and their classes into target/classes; merges the app's
# res/ with every AAR's res/ through Debian's aapt into target/resources.ap_; writes R.java for the
# app's package and every --extra-packages name; tells Robolectric where the resources are.
set -e
T=$(realpath --relative-to=. "${1:-target}"); rm -rf $T/aar-res $T/generated-sources/r $T/app-src; mkdir -p $T/aar-res $T/generated-sources/r $T/classes
cp -r src/main/java $T/app-src
grep -v '^#' sources-out.txt | cut -d' ' -f1 | grep . | while read -r f; do rm -f "$T/app-src/$f"; done
S=""; P="hindi.chat.keyboard:com.example.chatkeyboardflorishboard.aichat:com.chat.translator.keyboard.translate.language"
for f in $T/aar-files/*.aar; do n=$(basename $f .aar); rm -rf $T/aar/$n; mkdir -p $T/aar/$n; unzip -qo $f -d $T/aar/$n; done
for d in $T/aar/*/; do n=$(basename $d)
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo ../aar/$n/classes.jar -x 'META-INF/*.version' )
  [ -d $d/res ] || continue
  cp -r $d/res $T/aar-res/$n; S="$S -S $T/aar-res/$n"
  P="$P:$(grep -oE 'package="[^"]+"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done
find $T/aar-res -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
find $T/aar-res -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res $S $([ -d src/main/assets ] && echo -A src/main/assets) --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r --extra-packages $P -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
