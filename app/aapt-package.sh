#!/bin/sh
# Makes the R classes of the app, of the payment SDK and of every unpacked AAR (one shared id
# table, as an Android build does), and the resource package that Robolectric reads.
# usage: aapt-package.sh <src/main> <unpacked AARs> <R source dir> <resource apk> <framework-res.apk>
set -e
main=$1 aars=$2 out=$3 apk=$4 framework=$5
res="-S $main/res"
packages=com.payment.paymentsdk:com.google.android.libraries.places
for d in "$aars"/*/; do
    if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
mkdir -p "$out"
exec aapt package -f -m --auto-add-overlay -J "$out" -M "$main/AndroidManifest.xml" $res \
    -I "$framework" -F "$apk" --extra-packages "$packages"
