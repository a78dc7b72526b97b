"""Makes the unpacked AARs' resources readable by Debian's aapt (run in target/aars after unpacking).

aapt knows the framework of Android 10 only and an older resource syntax, so in each unpacked copy:
folders for API 30 and up go, <macro> values are written where @macro/ names them, @id/ references
to ids that a layout declares further down become @+id/, and a fraction dimen becomes an item of
format fraction. A styleable's android:lStar (API 31) becomes the app attribute android_lStar:
R gets the same field name (ColorStateListItem_android_lStar, which androidx.core reads), and as no
resource sets it, the app's lStar is read instead. Material's MaterialCalendar styleable goes: the
app declares it (res/values/attrs.xml) in the attribute order that its code's indices read.
"""
import glob
import re
import shutil

for folder in glob.glob('*/res/*-v[3-9][0-9]'):
    shutil.rmtree(folder)

macros = {}
for path in glob.glob('*/res/values*/*.xml'):
    text = open(path, encoding='utf-8').read()
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))


def macro(match):
    value = macros[match.group(1)]
    return macro(re.match(r'@macro/(\S+)', value)) if value.startswith('@macro/') else value


lstar_declared = False
for path in glob.glob('*/res/*/*.xml'):
    text = open(path, encoding='utf-8').read()
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    new = re.sub(r'@macro/([A-Za-z0-9_.]+)', macro, new)
    new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item format="fraction" name="\1" type="dimen">\2</item>', new)
    if '/layout' in path:
        new = new.replace('"@id/', '"@+id/')
    if '<attr name="android:lStar"/>' in new:
        new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
        if not lstar_declared:
            new = new.replace('<resources>', '<resources>\n    <attr format="float" name="android_lStar"/>', 1)
            lstar_declared = True
    if path.startswith('material/'):
        new = re.sub(r'\s*<declare-styleable name="MaterialCalendar">.*?</declare-styleable>', '', new, flags=re.S)
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)
