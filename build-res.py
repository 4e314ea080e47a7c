#!/usr/bin/env python3
"""Build step run by Maven (generate-sources).

Unpacks the AARs that Maven copied to target/aar-files, puts their classes on the class path (target/classes),
and compiles src/main/res with the AARs' resources through Debian's aapt into the resource table that Robolectric
loads (target/resources.ap_), writing R.java for the app, the packages of its former modules and every library
with resources. Debian's aapt is the Android 10 one: library resources are brought to what it reads (aapt2's
<macro> and bare <id> tags, attributes the Android 10 framework lacks, one attribute twice in a styleable)."""
import os, re, subprocess, sys, zipfile

T = sys.argv[1] if len(sys.argv) > 1 else 'target'
ROOT = os.path.dirname(os.path.abspath(__file__))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# packages whose R the first commit imports besides the app's own; fuseappsdk keeps its checked-in R.java
MODULES = ['au.com.alnelin.customweatheralert', 'au.com.alnelin.billing', 'au.com.alnelin.uilibrary',
           'au.com.alnelin.mediaupload', 'au.com.alnelin.inlinemaps',
           'org.prebid.mobile.core', 'com.amazon.aps.ads']  # R of ad SDKs that have a stand-in instead of an AAR
SKIP_RES = ('com.google.android.exoplayer.exoplayer-ui-',)  # legacy ExoPlayer UI: its attributes clash with media3-ui


def unpack():
    os.makedirs(f'{T}/classes', exist_ok=True)
    libs = []
    for f in sorted(os.listdir(f'{T}/aar-files')):
        name = f[:-4]
        d = f'{T}/aars/{name}'
        if not os.path.isdir(d):
            with zipfile.ZipFile(f'{T}/aar-files/{f}') as z:
                for n in z.namelist():
                    if n.startswith(('res/', 'libs/', 'assets/')) or n in ('classes.jar', 'AndroidManifest.xml', 'R.txt'):
                        z.extract(n, d)
            for j in [f'{d}/classes.jar'] + [f'{d}/libs/{x}' for x in os.listdir(f'{d}/libs')] if os.path.isdir(f'{d}/libs') else [f'{d}/classes.jar']:
                if os.path.exists(j):
                    with zipfile.ZipFile(j) as z:
                        for n in z.namelist():
                            if not re.match(r'META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$', n) and n != 'module-info.class' and not n.endswith('/'):
                                z.extract(n, f'{T}/classes')
        libs.append((name, d))
    return libs


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+)', out))


def sanitize(src, dst, known):
    macros = {}
    for dirpath, _, files in os.walk(src):
        for fn in files:
            if fn.endswith('.xml') and '/values' in dirpath:
                t = open(os.path.join(dirpath, fn), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="(\w+)">(.*?)</macro>', t, re.S):
                    macros[m.group(1)] = m.group(2).strip()
    unknown = lambda m: m.group(1) not in known
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        if re.search(r'-v(3[1-9]|[4-9]\d)\b', rel):
            continue  # resources for Android 12 and later: the Android 10 framework aapt links against lacks their names
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for fn in files:
            p = os.path.join(dirpath, fn)
            q = os.path.join(dst, rel, fn)
            if not fn.endswith('.xml'):
                if not os.path.exists(q):
                    os.link(p, q) if os.stat(p).st_dev == os.stat(os.path.dirname(q)).st_dev else open(q, 'wb').write(open(p, 'rb').read())
                continue
            t = open(p, encoding='utf-8').read()
            t = re.sub(r'<macro name="\w+">.*?</macro>', '', t, flags=re.S)
            t = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), '@null'), t)
            t = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', t)
            t = t.replace('"@id/', '"@+id/') if '/layout' in dirpath else t
            t = re.sub(r'(<dimen name="\w+">)\d+%(</dimen>)', r'\g<1>16dp\2', t)  # aapt reads no fraction as a dimen
            t = re.sub(r'<dimen name="(\w+)">([\d.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', t)
            t = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: '' if unknown(m) else m.group(0), t)
            t = re.sub(r'<item name="android:(\w+)">.*?</item>', lambda m: '' if unknown(m) else m.group(0), t, flags=re.S)
            t = re.sub(r'\s(?:android:(\w+))="[^"]*"', lambda m: '' if unknown(m) else m.group(0), t)
            t = re.sub(r'\?android:attr/(\w+)', lambda m: '@null' if unknown(m) else m.group(0), t)
            t = re.sub(r'<declare-styleable name="\w+">.*?</declare-styleable>', dedupe, t, flags=re.S)
            open(q, 'w', encoding='utf-8').write(t)


def dedupe(m):
    seen = set()
    def one(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'<attr name="([\w:]+)"(?:\s*/>|[^/]*?>.*?</attr>)', one, m.group(0), flags=re.S)


def symbols(text):
    """(type, name) -> (java type, value) from an R.txt"""
    out = {}
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def own_symbols(res):
    """(type, name) of the resources src/main/res defines, so a name a library also defines stays in the app's R"""
    out = set()
    for dirpath, _, files in os.walk(res):
        kind = os.path.basename(dirpath).split('-')[0]
        for fn in files:
            t = open(os.path.join(dirpath, fn), encoding='utf-8', errors='replace').read() if fn.endswith('.xml') else ''
            if kind == 'values':
                for tag, attrs in re.findall(r'<(\w[\w-]*)(\s[^>]*)>', t):
                    name, ty = re.search(r'name="([\w.]+)"', attrs), re.search(r'type="(\w+)"', attrs)
                    if not name:
                        continue
                    name, ty = name.group(1), ty and ty.group(1)
                    ty = ty or {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                    out.add((ty, name.replace('.', '_')))
            else:
                out.add((kind, fn.split('.')[0]))
            out |= {('id', i) for i in re.findall(r'@\+id/(\w+)', t)}
    return out


def write_r(gen, pkg, syms):
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    types = {}
    for (t, n), (jt, v) in sorted(syms.items()):
        v = 'new int[] ' + v if jt == 'int[]' else v
        types.setdefault(t, []).append(f'    public static final {jt} {n} = {v};')
    body = ''.join(f'  public static final class {t} {{\n' + '\n'.join(f) + '\n  }\n' for t, f in types.items())
    open(os.path.join(d, 'R.java'), 'w').write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')


def main():
    libs = unpack()
    known = None  # read from the framework only when a library's res is not sanitized yet
    res, librs = [], []
    for name, d in libs:
        if not os.path.isdir(f'{d}/res') or name.startswith(SKIP_RES):
            continue
        out = f'{T}/libres/{name}'
        if not os.path.isdir(out):
            known = known or framework_attrs()
            sanitize(f'{d}/res', out, known)
        res += ['-S', out]
        librs.append((name, d, re.search(r'package="([\w.]+)"', open(f'{d}/AndroidManifest.xml').read()).group(1)))
    gen = f'{T}/generated-sources/r'
    os.makedirs(gen, exist_ok=True)
    os.makedirs(f'{T}/aapt-r', exist_ok=True)
    assets = ['-A', f'{ROOT}/src/main/assets'] if os.path.isdir(f'{ROOT}/src/main/assets') else []
    cmd = ['aapt', 'package', '-f', '-m', '-J', f'{T}/aapt-r', '--auto-add-overlay', '--no-version-vectors', '--output-text-symbols', T,
           '-M', f'{ROOT}/src/main/AndroidManifest.xml', '-S', f'{ROOT}/src/main/res'] + res + assets + [
           '-I', FRAMEWORK, '-F', f'{T}/resources.ap_']
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('\n'.join(l for l in r.stderr.splitlines() if 'nothing matches overlay' not in l and l.strip()))
    # R classes as a build with non-transitive R classes has them: each package gets its own symbols only
    table = symbols(open(f'{T}/R.txt').read())
    lib_names = set()
    for name, d, pkg in librs:
        own = symbols(open(f'{d}/R.txt').read()) if os.path.exists(f'{d}/R.txt') else {}
        lib_names |= own.keys()
        syms = {k: table[k] for k in own if k in table}
        # an android: attribute the Android 10 framework lacks (android:lStar) left its styleable; its index reads the
        # library's own attribute of the same name, which the styleable keeps
        syms.update({k: table[a] for k in own if k not in table and k[0] == 'styleable' and '_android_' in k[1]
                     for a in [(k[0], k[1].replace('_android_', '_', 1))] if a in table})
        write_r(gen, pkg, syms)
    own = own_symbols(f'{ROOT}/src/main/res')
    app = {k: v for k, v in table.items() if k not in lib_names or k in own}
    for pkg in ['au.com.alnelin'] + MODULES:
        write_r(gen, pkg, app)
    # Robolectric finds the resource table, manifest and assets through this file on the test class path
    os.makedirs(f'{T}/test-classes/com/android/tools', exist_ok=True)
    open(f'{T}/test-classes/com/android/tools/test_config.properties', 'w').write(
        f'android_resource_apk={os.path.abspath(T)}/resources.ap_\n'
        f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n'
        f'android_merged_assets={ROOT}/src/main/assets\n'
        'android_custom_package=au.com.alnelin\n')


main()
