"""Makes the unpacked AARs' resources readable by Debian's aapt (run in target/aars after unpacking).

aapt knows the framework of Android 10 only and an older resource syntax, so in each unpacked copy:
folders for API 30 and up go, <macro> values are written where @macro/ names them, @id/ references
to ids that a layout declares further down become @+id/, and a fraction dimen becomes an item of
format fraction. Material's MaterialCalendar styleable goes: the app declares it (res/values/attrs.xml)
in the attribute order that its code's indices read.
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


for path in glob.glob('*/res/*/*.xml'):
    text = open(path, encoding='utf-8').read()
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    new = re.sub(r'@macro/([A-Za-z0-9_.]+)', macro, new)
    new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item format="fraction" name="\1" type="dimen">\2</item>', new)
    if '/layout' in path:
        new = new.replace('"@id/', '"@+id/')
    if path.startswith('material/'):
        new = re.sub(r'\s*<declare-styleable name="MaterialCalendar">.*?</declare-styleable>', '', new, flags=re.S)
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)
