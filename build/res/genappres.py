#!/usr/bin/env python3
"""Writes the AppResources id holders from their users (run once; the Java it writes is committed).

The view bindings and a few views read ids as AppResources.ViewIds.x, AppResources.LayoutIds.x,
AppResources.id.x ... (app.resources.AppResources, or binding.AppResources through imports of its
nested classes). Each nested holder field takes its value from the top-level holder that keeps
that number (app.resources.ViewIds and the other id-holder classes), so the numbers stay as they are.
Usage: build/res/genappres.py [repo root]
"""
import collections, os, re, sys

ROOT = sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(__file__), '..', '..')
SRC = os.path.join(ROOT, 'src/main/java')
num = re.compile(r'\bpublic\s+static\s+int\s+([A-Za-z_]\w*)\s*=\s*(21[0-4]\d{7}|0x7[fF][0-9a-fA-F]{6})\b')
TYPE = {'ViewIds': 'id', 'id': 'id', 'LayoutIds': 'layout', 'Layouts': 'layout', 'layout': 'layout',
        'DrawableIds': 'drawable', 'AnimationResourceIds': 'raw', 'Color2': 'color', 'Dimen': 'dimen'}
# the top-level holder named like the nested one comes first
PREFER = {'ViewIds': 'app.resources.ViewIds', 'id': 'app.resources.ViewIds', 'LayoutIds': 'app.resources.LayoutIds',
          'Layouts': 'app.resources.LayoutIds', 'layout': 'app.resources.LayoutIds',
          'DrawableIds': 'app.resources.DrawableIds', 'AnimationResourceIds': 'app.resources.AnimationResourceIds',
          'Color2': 'app.resources.Color2', 'Dimen': 'app.resources.Dimen'}
TYPE_BYTE = {'id': 0x0a, 'layout': 0x0d, 'drawable': 0x08, 'raw': 0x12, 'color': 0x06, 'dimen': 0x07}

holders = collections.defaultdict(dict)  # (type, name) -> {holder fq: value}
users = {'app.resources': collections.defaultdict(set), 'binding': collections.defaultdict(set)}
for dp, dn, fn in os.walk(SRC):
    for f in fn:
        if not f.endswith(('.java', '.kt')):
            continue
        p = os.path.join(dp, f)
        s = open(p, errors='replace').read()
        if re.search(r'21[0-4]\d{7}|0x7[fF][0-9a-fA-F]{6}', s) and f.endswith('.java'):
            pkg = re.search(r'(?m)^package\s+([\w.]+)', s).group(1)
            cls = f[:-5]
            for m in num.finditer(s):
                v = int(m.group(2), 0)
                for t, b in TYPE_BYTE.items():
                    if (v >> 16) & 0xff == b:
                        holders[(t, m.group(1))][pkg + '.' + cls] = v
        if 'AppResources' not in s:
            continue
        pkg = (re.search(r'(?m)^package\s+([\w.`]+)', s) or [None, ''])[1]
        explicit = re.search(r'(?m)^import\s+(binding|app\.resources)\.AppResources\b', s)
        owner = explicit.group(1) if explicit else ('app.resources' if pkg in ('app.ui.binding2', 'app.resources') else None)
        if not owner:
            continue
        for m in re.finditer(r'(?<![\w.])AppResources\.(\w+)\.(\w+)', s):
            users[owner][m.group(1)].add(m.group(2))
        for imp in re.findall(r'(?m)^import\s+(?:binding|app\.resources)\.AppResources\.(\w+)', s):
            for m in re.finditer(r'(?<![\w.])%s\.(\w+)' % imp, s):
                users[owner][imp].add(m.group(1))

def holder_for(nested, name):
    hs = holders.get((TYPE[nested], name), {})
    if PREFER[nested] in hs:
        return PREFER[nested]
    return sorted(hs)[0] if hs else None

def write(pkg, used, doc):
    out = ['package %s;' % pkg, '', '/**', doc, ' */', 'public class AppResources {',
           '  protected AppResources() {}']
    missing = []
    for nested in sorted(used):
        if nested not in TYPE:
            continue
        out.append('')
        out.append('  public static final class %s {' % nested)
        for n in sorted(used[nested]):
            h = holder_for(nested, n)
            if h:
                out.append('    public static int %s = %s.%s;' % (n, h, n))
            else:
                missing.append((nested, n))
        out.append('  }')
    out.append('}')
    d = os.path.join(SRC, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'AppResources.java'), 'w') as f:
        f.write('\n'.join(out) + '\n')
    return missing

m1 = write('app.resources', users['app.resources'],
           ' * Nested id holders that the view bindings and views read as AppResources.ViewIds.x,\n'
           ' * AppResources.LayoutIds.x and so on. Each field takes its number from the top-level holder\n'
           ' * that keeps it (ViewIds, LayoutIds, DrawableIds ...), so both names give the same id.')
m2 = write('binding', users['binding'],
           ' * The ids that bindings import as binding.AppResources.ViewIds and .LayoutIds; each field takes\n'
           ' * its number from the top-level holder that keeps it.')
print('missing', m1, m2)
