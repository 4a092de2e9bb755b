#!/usr/bin/env bash
# Android build step for Maven (no Android SDK, no Gradle):
#  1. unpacks every AAR that maven-dependency-plugin:build-classpath listed (target/aars.txt),
#  2. extracts each AAR's classes.jar (and libs/*.jar) into target/classes, so they are on the
#     compile class path of kotlinc/javac and on the Surefire class path,
#  3. rewrites the unpacked AAR res/ (aapt2-only syntax -> aapt v1; with STRIP_ABOVE_API=29 also
#     drops -v30+ qualifier dirs and android:lStar, which framework-res API 29 lacks),
#  4. runs Debian's aapt against framework-res.apk (API 29): R.java for the app package and for
#     every AAR package (--extra-packages), plus target/aapt/resources.ap_ for Robolectric,
#  5. strips javadoc from the R.java files and puts android:lStar back into the styleables that
#     had it (core's ColorStateListItem), so library code finds its R fields.
# Needs: bash, jar (JDK), sed, perl, and Debian's packages aapt + android-framework-res.
# Usage: android-prep.sh <basedir> <target-dir>
set -euo pipefail
BASE=$1
TARGET=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
AARS=$TARGET/aars.txt
UNPACK=$TARGET/aar
CLASSES=$TARGET/classes
GEN=$TARGET/generated-sources/r
OUT=$TARGET/aapt
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# target/classes holds the AARs' classes (listed in aar-files.txt) and this project's compiled
# classes; the latter are removed before every build so that no class of a source that has left
# the build lingers.
clean_stale() {
  [ -f "$TARGET/aar-files.txt" ] || return 0
  (cd "$CLASSES" && find . -type f | sort | comm -23 - "$TARGET/aar-files.txt" | xargs -r rm -f)
}

# Skip when nothing changed since the last run.
STAMP=$OUT/.stamp
if [ -f "$STAMP" ] && [ -z "$(find "$AARS" "$MANIFEST" "$BASE/android-prep.sh" $( [ -d "$RES" ] && echo "$RES" ) $( [ -d "$ASSETS" ] && echo "$ASSETS" ) -newer "$STAMP" 2>/dev/null | head -1)" ] \
   && [ -f "$CLASSES/.aar-classes" ]; then
  clean_stale
  exit 0
fi

rm -rf "$UNPACK" "$GEN" "$OUT"
mkdir -p "$UNPACK" "$GEN" "$OUT" "$CLASSES"

# AARs carry resources written for aapt2; rewrite the few aapt2-only forms so Debian's aapt
# (v1, Android 10) accepts them. Only the unpacked copies under target/aar are touched.
normalize_res() {
  local res=$1
  # <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>
  # <attr format=".." name="android:x"/> (re-declaring a framework attr's format) -> <attr name="android:x"/>
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # Optional (STRIP_ABOVE_API=29): drop what needs a newer framework-res than API 29:
  # res dirs qualified -v30 and up, and the API 31 attribute android:lStar.
  if [ -n "${STRIP_ABOVE_API:-}" ]; then
    local d lvl
    for d in "$res"/*-v[0-9]*; do
      [ -d "$d" ] || continue
      lvl=$(basename "$d" | sed -E 's/.*-v([0-9]+)$/\1/')
      if [[ "$lvl" =~ ^[0-9]+$ ]] && [ "$lvl" -gt "$STRIP_ABOVE_API" ]; then rm -rf "$d"; fi
    done
    # remember which styleables listed android:lStar, to put it back into R.java after aapt
    { grep -rlE '<attr name="android:lStar"' "$res" || true; } | xargs -r perl -0777 -ne \
      'while (m{<declare-styleable\s+name="([^"]+)"\s*>(.*?)</declare-styleable>}sg) {
         my ($n, $b) = ($1, $2); print "$n lStar 0x01010647\n" if $b =~ m{<attr name="android:lStar"}; }' \
      >> "$OUT/restore-attrs.txt"
    { grep -rlE 'android:lStar' "$res" || true; } | xargs -r sed -i -E \
      -e '/<attr name="android:lStar"[[:space:]]*\/>/d' \
      -e '/<item name="android:lStar">[^<]*<\/item>/d' \
      -e 's# android:lStar="[^"]*"##g'
  fi
  # <macro name="m">value</macro> (aapt2, AGP 7+): inline every @macro/m and drop the macros.
  if grep -rqs '<macro ' "$res"; then
    perl -0777 -e '
      my @files = @ARGV; my %m;
      for my $f (@files) { open my $h, "<", $f or next; local $/; my $t = <$h>;
        while ($t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg) { $m{$1} = $2; } }
      for (1..5) { for my $k (keys %m) { $m{$k} =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge; } }
      for my $f (@files) { open my $h, "<", $f or next; local $/; my $t = <$h>; close $h; my $o = $t;
        $t =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}sg;
        $t =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge;
        if ($t ne $o) { open my $w, ">", $f or die; print $w $t; close $w; } }
    ' $(find "$res" -name '*.xml')
  fi
  # aapt2 resolves @id/x declared later in a file; aapt v1 needs @+id/x
  find "$res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -E \
    -e 's#"@id/#"@+id/#g'
}

appPkg=$(tr '\n' ' ' < "$MANIFEST" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
resargs=()
[ -d "$RES" ] && resargs+=(-S "$RES")
pkgs=()
n=0
# Maven lists the AARs nearest-first, so dependents come before their dependencies:
# that is aapt's -S priority order (first wins).
while IFS= read -r aar; do
  [ -z "$aar" ] && continue
  n=$((n + 1))
  dir=$UNPACK/$(printf '%03d' $n)-$(basename "$aar" .aar)
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$CLASSES" && jar xf "$j")
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    normalize_res "$dir/res"
    resargs+=(-S "$dir/res")
  fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    if [ -n "$pkg" ] && [ "$pkg" != "$appPkg" ] && [[ " ${pkgs[*]-} " != *" $pkg "* ]]; then
      pkgs+=("$pkg")
    fi
  fi
done < <(tr ":" "\n" < "$AARS"; echo)
rm -rf "$CLASSES/module-info.class" "$CLASSES/META-INF/versions" "$CLASSES/META-INF/MANIFEST.MF"
touch "$CLASSES/.aar-classes"
clean_stale
(cd "$CLASSES" && find . -type f | sort > "$TARGET/aar-files.txt")

# packages with no AAR of their own whose R the code reads (EXTRA_R_PACKAGES, colon-separated)
for pkg in ${EXTRA_R_PACKAGES//:/ }; do pkgs+=("$pkg"); done
extra=()
if [ ${#pkgs[@]} -gt 0 ]; then extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")"); fi
assets=()
[ -d "$ASSETS" ] && assets=(-A "$ASSETS")

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${resargs[@]}" "${assets[@]}" -I "$FRAMEWORK" \
  -J "$GEN" "${extra[@]}" -F "$OUT/resources.ap_"
# Drop aapt's javadoc from R.java (about 5x smaller, faster kotlinc/javac), and put framework
# attributes removed above (API > 29) back into their styleables: library code reads fields such
# as R.styleable.ColorStateListItem_android_lStar, and Robolectric's SDK 35 knows the attribute.
cat > "$OUT/fix-r.pl" <<'PERL'
my $restoreFile = shift @ARGV;
my @restore;
if (open my $h, '<', $restoreFile) { while (<$h>) { chomp; push @restore, [split / /] if length } }
for my $f (@ARGV) {
  open my $in, '<', $f or die "$f: $!"; local $/; my $t = <$in>; close $in;
  $t =~ s!/\*\*.*?\*/\s*!!sg;
  for my $r (@restore) {
    my ($st, $attr, $id) = @$r;
    next if $t =~ /\b${st}_android_${attr}\b/;
    next unless $t =~ /int\[\]\s+${st}\s*=\s*\{([^}]*)\}/;
    my @ids = map { my $x = $_; $x =~ s/\s+//g; $x } grep { /\S/ } split /,/, $1;
    my $pos = 0; $pos++ while $pos < @ids && hex($ids[$pos]) < hex($id);
    splice @ids, $pos, 0, $id;
    my $list = join(', ', @ids);
    $t =~ s/(int\[\]\s+${st}\s*=\s*\{)[^}]*\}/$1 $list }/;
    $t =~ s/(int\s+${st}_\w+\s*=\s*)(\d+)/$1 . ($2 >= $pos ? $2 + 1 : $2)/ge;
    $t =~ s/(public static final int\[\]\s+${st}\s*=)/public static final int ${st}_android_${attr} = $pos;\n        $1/;
  }
  open my $out, '>', $f or die "$f: $!"; print $out $t; close $out;
}
PERL
find "$GEN" -name R.java -print0 | xargs -0 -r perl "$OUT/fix-r.pl" "$OUT/restore-attrs.txt"
cp "$MANIFEST" "$OUT/AndroidManifest.xml"
touch "$STAMP"
