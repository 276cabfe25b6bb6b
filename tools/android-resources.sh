#!/usr/bin/env bash
# Build step (called by the pom in generate-sources): unpacks the AARs that Maven copied to
# target/aars, puts their classes on the class path (target/classes, test-only ones in
# target/test-classes), and runs aapt over src/main/res and the AARs' res to make the R classes
# and target/resources.ap_, which Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

stamp=$T/aars.stamp
if [ ! -f "$stamp" ] || [ -n "$(find $T/aars $T/test-aars src/main/res src/main/AndroidManifest.xml -newer "$stamp" -print -quit)" ]; then
  rm -rf $T/aar $GEN && mkdir -p $T/aar $T/classes $T/test-classes $GEN
  unpack() { # aar, classes dir
    local name; name=$(basename "$1" .aar)
    local dir=$T/aar/$name
    mkdir -p "$dir" && unzip -q -o "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    true
  }
  for aar in $T/aars/*.aar; do unpack "$aar" $T/classes; done

  # Debian's framework-res is API 29: resource folders for later APIs name attrs it lacks.
  find $T/aar -type d -regex '.*/res/[a-z-]*-v3[0-9]' -prune -exec rm -rf {} +
  # aapt v1 fixes: an attr in the android namespace it cannot define (or give a format), the
  # <id/> form, and aapt2's <macro> values, put in place where they are used.
  find $T/aar -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i \
    -e 's|<attr name="android:lStar"/>||g' \
    -e 's|<attr format="[a-z|]*" name="\(android:[A-Za-z]*\)"/>|<attr name="\1"/>|g' \
    -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' \
    -e 's|<id name="\([^"]*\)"\s*/>|<item name="\1" type="id"/>|g'
  # aapt v1 wants an id declared before a layout names it: declare it where it is named.
  find $T/aar -path '*/res/layout*/*.xml' -print0 | xargs -0 -r sed -i 's|"@id/|"@+id/|g'
  python3 - $T/aar <<'PY'
import os, re, sys
for aar in os.listdir(sys.argv[1]):
    res = os.path.join(sys.argv[1], aar, 'res')
    files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    macros = {}
    for f in files:
        text = open(f, encoding='utf-8').read()
        if '<macro' in text:
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
            open(f, 'w', encoding='utf-8').write(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text))
    if macros:
        for f in files:
            text = open(f, encoding='utf-8').read()
            if '@macro/' in text:
                open(f, 'w', encoding='utf-8').write(re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text))
PY

  resdirs=(-S src/main/res)
  packages=(co.brivedex.imis.core.designsystem)
  for dir in $T/aar/*/; do
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && resdirs+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
  extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
  aapt package -f -m --auto-add-overlay --no-version-vectors --non-constant-id \
    -M src/main/AndroidManifest.xml "${resdirs[@]}" \
    $( [ -d src/main/assets ] && echo -A src/main/assets ) -I $FRAMEWORK -J $GEN -F $T/resources.ap_ --extra-packages "$extra"

  # The app's hand-written R classes stand; aapt's copies of them go.
  for r in $(cd src/main/java && find co -name R.java); do rm -f "$GEN/$r"; done
  # aapt v1 has no android:lStar: keep the field name that androidx.core reads.
  grep -rl 'ColorStateListItem_lStar' $GEN | while read -r f; do
    sed -i 's|\(\s*\)public static int ColorStateListItem_lStar=\([0-9]*\);|&\n\1public static int ColorStateListItem_android_lStar=\2;|' "$f"
  done
  # The R classes are compiled here, once, rather than with the app's sources.
  find $GEN -name R.java > $T/r-sources.txt
  javac -nowarn -encoding UTF-8 --release 17 -d $T/classes @$T/r-sources.txt
  touch "$stamp"
fi
# Test-only AAR classes (androidx.test), again whenever target/test-classes was emptied.
if [ ! -d $T/test-classes/androidx/test ]; then
  mkdir -p $T/test-classes $T/test-aar
  for aar in $T/test-aars/*.aar; do
    unzip -q -o "$aar" classes.jar -d $T/test-aar && unzip -q -o $T/test-aar/classes.jar -d $T/test-classes
  done
  rm -rf $T/test-aar
fi
