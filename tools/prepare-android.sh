#!/usr/bin/env bash
# Runs inside the Maven build (generate-sources), after the AARs were copied to target/aars/{main,test}:
#  1. gathers the sources to compile: src/main/java less the files named in not-yet-built.txt, and
#     the stand-ins in stubs/*/java; likewise the tests: src/test/java less the listed ones;
#  2. unpacks each AAR's classes.jar (and libs/*.jar) onto the class path (target/classes, or
#     target/test-classes for the test-only AARs);
#  3. copies each AAR's res/ with the text fixes that Debian's aapt needs, and runs aapt over the
#     app's res/ and theirs: R.java for the app and every library package, and the resource file
#     that Robolectric loads;
#  4. writes com/android/tools/test_config.properties, through which Robolectric finds them.
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n 1)

# 1. the sources (classes compiled from them before are removed, so that none is left from a file
#    that has gone back on the list)
rm -rf "$target/build-src" "$target/classes/o"
[ -d "$target/classes/com/prirero" ] && find "$target/classes/com/prirero" -name '*.class' ! -name 'R.class' ! -name 'R$*.class' -delete
mkdir -p "$target/build-src"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$target/all-sources.txt"
grep -v '^\s*\(#\|$\)' "$base/not-yet-built.txt" | sort -u > "$target/not-yet-built.sorted" || true
comm -23 "$target/all-sources.txt" "$target/not-yet-built.sorted" > "$target/built-sources.txt"
(cd "$base/src/main/java" && tar -cf - -T "$target/built-sources.txt") | (cd "$target/build-src" && tar -xf -)
# tests of files not yet built are listed the same way, as src/test/java/<path>
rm -rf "$target/build-test-src" "$target/test-classes/com/prirero"
mkdir -p "$target/build-test-src"
if [ -d "$base/src/test/java" ]; then
    (cd "$base/src/test/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./|src/test/java/|' | sort) > "$target/all-tests.txt"
    comm -23 "$target/all-tests.txt" "$target/not-yet-built.sorted" | sed 's|^src/test/java/||' > "$target/built-tests.txt"
    (cd "$base/src/test/java" && tar -cf - -T "$target/built-tests.txt") | (cd "$target/build-test-src" && tar -xf -)
fi
# the stand-ins for outside libraries that no registry serves (stubs/<name>/java) build with the app
for dir in "$base"/stubs/*/java; do
    [ -d "$dir" ] && cp -r "$dir"/. "$target/build-src"/
done

# 2. the AARs' classes
unpack_classes() {
    local aar_dir=$1 out=$2
    mkdir -p "$out" "$target/aar-unpacked"
    for aar in "$aar_dir"/*.aar; do
        [ -e "$aar" ] || continue
        local name stamp
        name=$(basename "$aar" .aar)
        stamp="$out/.aar-$name"
        [ -e "$stamp" ] && continue
        rm -rf "$target/aar-unpacked/$name"
        mkdir -p "$target/aar-unpacked/$name"
        unzip -q -o "$aar" -d "$target/aar-unpacked/$name"
        for jar in "$target/aar-unpacked/$name/classes.jar" "$target/aar-unpacked/$name"/libs/*.jar; do
            [ -e "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$out"
        done
        touch "$stamp"
    done
}
unpack_classes "$target/aars/main" "$target/classes"
unpack_classes "$target/aars/test" "$target/test-classes"

# 3. resources
res_args=()
packages=("com.prirero.android")
rm -rf "$target/aar-res"
mkdir -p "$target/aar-res"
for dir in "$target/aar-unpacked"/*/; do
    name=$(basename "$dir")
    [ -e "$target/aars/main/$name.aar" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
    [ -d "$dir/res" ] || continue
    [ -n "$(ls -A "$dir/res")" ] || continue
    cp -r "$dir/res" "$target/aar-res/$name"
    # fix A: a framework attribute's format may not be declared again inside a styleable
    # fix C: aapt1 does not know the short <id name="x"/> tag
    find "$target/aar-res/$name" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
        -e 's/<id name="([^"]+)"[ ]*\/>/<item type="id" name="\1"\/>/g'
    res_args+=(-S "$target/aar-res/$name")
done
# fix B: ids that the libraries' layouts reference with @id/ before they declare them
mkdir -p "$target/aar-res-ids/values"
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    grep -rhoE '"@id/[A-Za-z0-9_]+' "$target/aar-res" 2>/dev/null | sed 's/"@id\///' | sort -u |
        sed 's/.*/    <item type="id" name="&"\/>/'
    echo '</resources>'
} > "$target/aar-res-ids/values/ids_fix.xml"
res_args+=(-S "$target/aar-res-ids")

assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
# the libraries' assets join the app's, as Android's build merges them
for dir in "$target"/aar-unpacked/*/assets; do
    if [ -e "$target/aars/main/$(basename "${dir%/assets}").aar" ]; then assets+=(-A "$dir"); fi
done
# aapt and the compile of the R classes run again only when the app's resources change
gen="$target/generated-sources/r"
stamp=$( (cat "$base/src/main/AndroidManifest.xml"; find "$base/src/main/res" $(printf '%s\n' "${assets[@]}" | grep -vx -- -A) -type f | sort | xargs cat) | sha1sum | cut -d' ' -f1)
if [ "$(cat "$target/.res-stamp" 2>/dev/null)" != "$stamp" ] || [ ! -e "$target/resources.ap_" ]; then
rm -rf "$gen"
mkdir -p "$gen"
extra=$(printf '%s\n' "${packages[@]}" | grep -vx "$app_package" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
    --extra-packages "$extra" -I "$framework" -J "$gen" -F "$target/resources.ap_"
find "$gen" -name R.java > "$target/r-sources.txt"
javac -nowarn -d "$target/classes" @"$target/r-sources.txt"
echo "$stamp" > "$target/.res-stamp"
fi

# 4. Robolectric's test config
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
EOF
