#!/usr/bin/env python3
"""Writes src/main/res from what the code names (run once; the XML it writes is committed).

- public.xml: every numeric resource id the id-holder classes keep (fields = 0x7fTTxxxx),
  with a definition for each (values/*.xml or a file under res/<type>/).
- layouts: one per view-binding class, holding just the views the binding looks up, with the
  bound types and ids, and its <include>s; the layout name comes from the binding's inflate(),
  or from the code that inflates a layout as the binding's root view class, or from the name.
- the names the code reads through R classes and has no number for.
Usage: build/res/genres.py [repo root]
"""
import collections, json, os, re, shutil, struct, sys, zlib

ROOT = sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(__file__), '..', '..')
SRC = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')

TYPES = {0x01: 'anim', 0x04: 'attr', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x09: 'font',
         0x0a: 'id', 0x0b: 'integer', 0x0d: 'layout', 0x0f: 'menu', 0x10: 'mipmap', 0x12: 'raw',
         0x13: 'string', 0x14: 'style', 0x16: 'transition'}
# resources that the libraries (the AARs' res) define: public.xml fixes their ids, with no definition
# here (build/res/library-names.txt: aapt's R.txt of the libraries alone, "type name" a line)
LIB_NAMES = set()
_lib = os.path.join(ROOT, 'build/res/library-names.txt')
if os.path.exists(_lib):
    LIB_NAMES = {tuple(l.split()) for l in open(_lib) if len(l.split()) == 2}

def read(p):
    with open(p, errors='replace') as f:
        return f.read()

def strip_comments(s):
    s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
    return re.sub(r'(?m)(?<![:"])//[^\n]*', '', s)

# ---------------------------------------------------------------- sources
sources = {}
for dp, dn, fn in os.walk(SRC):
    for f in fn:
        if f.endswith(('.java', '.kt')):
            p = os.path.join(dp, f)
            sources[os.path.relpath(p, SRC)] = read(p)

classes = collections.defaultdict(set)  # simple name -> fq names
for rel in list(sources):
    sources[rel] = sources[rel].replace('`in`', 'in')  # the Kotlin escape of the `in` package
for rel, s in sources.items():
    m = re.search(r'(?m)^package\s+([\w.]+)', s)
    pkg = m.group(1) if m else ''
    for c in re.findall(r'(?m)^(?:public |internal |open |abstract |final |private )*(?:class|interface|object)\s+(\w+)', s):
        classes[c].add(pkg + '.' + c)

# ---------------------------------------------------------------- numeric ids
num = re.compile(r'\b([A-Za-z_]\w*)\s*=\s*(21[0-4]\d{7}|0x7[fF][0-9a-fA-F]{6})\b')
fixed = {}  # (type, name) -> id
for rel, s in sources.items():
    if not re.search(r'21[0-4]\d{7}|0x7[fF][0-9a-fA-F]{6}', s):
        continue
    for m in num.finditer(s):
        v = int(m.group(2), 0)
        t = (v >> 16) & 0xff
        if 0x7f000000 <= v <= 0x7fffffff and t in TYPES:
            fixed[(TYPES[t], m.group(1))] = v

# styleables: index fields and arrays of attr ids
styleables = {}  # name -> list of (attr id, attr name)
for rel in ('app/resources/StyleableResourceIds.java', 'app/ui/res/StyleableResources.java'):
    s = strip_comments(sources[rel])
    idx = {m.group(1): int(m.group(2)) for m in re.finditer(r'int\s+(\w+)\s*=\s*(\d+)\s*;', s)}
    for m in re.finditer(r'int\[\]\s+(\w+)\s*=\s*(?:new int\[\]\s*)?\{([^}]*)\}', s, re.S):
        name, ids = m.group(1), [int(x) for x in re.findall(r'\d+', m.group(2))]
        attrs = [None] * len(ids)
        for k, i in idx.items():
            if k.startswith(name + '_') and i < len(ids):
                attrs[i] = k[len(name) + 1:]
        styleables[name] = list(zip(ids, attrs))
        for v, a in zip(ids, attrs):
            if a and v >= 0x7f000000:
                fixed[('attr', a)] = v

# ---------------------------------------------------------------- R references without a number
rrefs = collections.defaultdict(set)
for rel, s in sources.items():
    if 'R.' not in s and 'R$' not in s:
        continue
    android_r = re.search(r'(?m)^import android\.R;', s)
    for m in re.finditer(r'(?<![\w$])(android\.)?R[.$](\w+)\.(\w+)', s):
        if not android_r and not m.group(1):
            rrefs[m.group(2)].add(m.group(3))
for t in list(rrefs):
    if t not in set(TYPES.values()) | {'styleable'}:
        del rrefs[t]

# ---------------------------------------------------------------- bindings
def snake(n):
    return re.sub(r'(?<=[a-z0-9])(?=[A-Z])', '_', n).lower()

bindings = {}
for rel, s in sources.items():
    if not rel.endswith('.java') or not re.search(r'implements\s+(androidx\.viewbinding\.)?ViewBinding\b', s):
        continue
    s2 = strip_comments(s)
    pkg = re.search(r'(?m)^package\s+([\w.]+)', s2).group(1)
    cls = re.search(r'class\s+(\w+)', s2).group(1)
    imports = {i.split('.')[-1].split('$')[-1]: i for i in re.findall(r'(?m)^import\s+([\w.$]+);', s2)}
    def fq(t, imports=imports, pkg=pkg):
        t = t.split('<')[0]
        if '.' in t:
            return t
        if t in imports:
            return imports[t]
        if t in ('View', 'ViewGroup', 'ViewStub'):
            return 'android.view.' + t
        return pkg + '.' + t
    rt = re.search(r'public\s+final\s+([\w.]+)\s+rootView\s*;', s2) or re.search(r'public\s+([\w.]+)\s+getRoot\(\)', s2)
    lay = re.search(r'inflater\.inflate\(\s*([\w.$]+)\s*,\s*parent', s2)
    merge = bool(re.search(r'inflater\.inflate\(\s*[\w.$]+\s*,\s*parent\s*\)', s2))
    views, cur = [], None
    for st in re.finditer(r'\bid\s*=\s*([\w.$]+)\s*;'
                          r'|([\w.<>?$]+)\s+(\w+)\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?(?:ViewBindings\.findChildViewById|\w*\.?findViewById)\(\s*\w+\s*,?\s*([\w.$]*)\s*\)'
                          r'|([\w.]+)\s+(\w+)\s*=\s*([\w.]+)\.bind\(\s*(\w+)\s*\)', s2):
        if st.group(1):
            cur = st.group(1)
        elif st.group(3):
            e = st.group(4) or cur
            if e == 'id':
                e = cur
            views.append({'type': fq(st.group(2)), 'var': st.group(3), 'id': e.split('.')[-1] if e else None})
        elif st.group(6):
            for v in views:
                if v['var'] == st.group(8):
                    v['include'] = st.group(7).split('.')[-1]
    for st in re.finditer(r'([\w.]+)\.bind\(\s*(\w+)\s*\)', s2):  # includes bound with no field kept
        for v in views:
            if v['var'] == st.group(2) and 'include' not in v and st.group(1).endswith(('Binding',) + tuple('Binding%d' % i for i in range(10))):
                v['include'] = st.group(1).split('.')[-1]
    bindings[cls + '@' + pkg] = {'cls': cls, 'pkg': pkg, 'root': fq(rt.group(1)) if rt else 'android.view.View',
                                 'layout': lay.group(1).split('.')[-1] if lay else None, 'merge': merge,
                                 'views': [v for v in views if v['id']]}

# layouts inflated as a view class somewhere in the code: name -> fq class
inflated_as = {}
for rel, s in sources.items():
    if 'inflate' not in s:
        continue
    pkg = (re.search(r'(?m)^package\s+([\w.]+)', s) or [None, ''])[1]
    imports = {i.split('.')[-1]: i for i in re.findall(r'(?m)^import\s+([\w.]+)', s)}
    pats = [r'inflate\(\s*(?:[\w.]*\.)?(?:LayoutIds|layout|Layouts|LayoutResources)\.(\w+)[^()]*(?:\([^()]*\)[^()]*)*\)\s*as\??\s*(\w+)',
            r'\(\s*(\w+)\s*\)\s*[\w.()]*inflate\(\s*(?:[\w.]*\.)?(?:LayoutIds|layout|Layouts|LayoutResources)\.(\w+)']
    for i, p in enumerate(pats):
        for m in re.finditer(p, s):
            name, c = (m.group(1), m.group(2)) if i == 0 else (m.group(2), m.group(1))
            if c in ('View', 'ViewGroup'):
                continue
            f = imports.get(c) or (pkg + '.' + c if pkg + '.' + c in classes.get(c, ()) else None)
            if not f and len(classes.get(c, ())) == 1:
                f = next(iter(classes[c]))
            if f:
                inflated_as.setdefault(name, f)

# bindings that a view class or a builder binds: BaseXView<XBinding>(..., XBinding::bind) in the
# file of a view class that some layout is inflated as; or one layout inflated and one binding bound
by_view_class, by_file = {}, {}
inflated_by_class = collections.defaultdict(list)
for n, c in inflated_as.items():
    inflated_by_class[c].append(n)
for b in bindings.values():  # a binding that inflates its layout with a view class at its root
    if b['layout'] and b['layout'] not in inflated_by_class[b['root']]:
        inflated_by_class[b['root']].append(b['layout'])
for rel, s in sources.items():
    bs = set(re.findall(r'\b(\w+Binding\d*)(?:::bind\b|\.bind\()', s))
    if not bs:
        continue
    pkg = (re.search(r'(?m)^package\s+([\w.]+)', s) or [None, ''])[1]
    for c in re.findall(r'(?m)^(?:open |abstract |internal |public )*class\s+(\w+)', s):
        for n in inflated_by_class.get(pkg + '.' + c, []):
            for x in bs:
                by_view_class.setdefault(x, n)
    lays = set(re.findall(r'inflate\(\s*(?:[\w.]*\.)?(?:LayoutIds|layout|Layouts|LayoutResources)\.(\w+)', s))
    if len(bs) == 1 and len(lays) == 1:
        by_file.setdefault(next(iter(bs)), next(iter(lays)))

layout_names = {n for (t, n) in fixed if t == 'layout'} | rrefs.get('layout', set())
claimed = collections.defaultdict(list)  # layout -> binding keys
by_root = collections.defaultdict(list)
for n, c in inflated_as.items():
    by_root[c].append(n)
for k, b in bindings.items():
    if b['layout']:
        claimed[b['layout']].append(k)
for k, b in bindings.items():
    if b['layout']:
        continue
    cands = [n for n in (by_view_class.get(b['cls']),) if n]  # shared with the view's own binding
    cands = cands or [n for n in by_root.get(b['root'], []) if n not in claimed]
    cands = cands or [n for n in (by_file.get(b['cls']),) if n and n not in claimed]
    base = snake(re.sub(r'Binding\d*$', '', b['cls']))
    if not cands:
        for n in (base, base + '_lyt', base + '_layout', 'rib_' + base, 'item_' + base, base + '_item',
                  'layout_' + base, base + '_view', base + '_item_lyt', base + '_bottom_sheet', 'view_' + base):
            if n in layout_names and n not in claimed:
                cands = [n]
                break
    b['layout'] = cands[0] if cands else 'binding_' + snake(b['cls'])
    claimed[b['layout']].append(k)
binding_layout = {b['cls']: b['layout'] for b in bindings.values()}

# ---------------------------------------------------------------- writers
def w(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(text)

def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace('"', '&quot;').replace("'", "\\'")

ANDROID_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')
GROUPS = {'LinearLayout', 'FrameLayout', 'RelativeLayout', 'ConstraintLayout', 'CoordinatorLayout', 'CardView',
          'LinearLayoutCompat', 'NestedScrollView', 'ScrollView', 'HorizontalScrollView', 'TableLayout', 'TableRow',
          'RadioGroup', 'TextInputLayout', 'RoundCornerLayout', 'MaterialCardView', 'AppBarLayout', 'Toolbar'}

def tag(fqn):
    for p in ANDROID_PKGS:
        if fqn.startswith(p) and fqn.count('.') == 2:
            return fqn[len(p):]
    return fqn

def is_group(fqn):
    simple = fqn.split('.')[-1]
    if simple in GROUPS:
        return True
    return not fqn.startswith(('android.', 'androidx.', 'com.google.', 'com.airbnb.')) and (
        simple.endswith(('View', 'Layout', 'Container')) and not re.search(r'(Text|Image|Lottie|Map)View$', simple))

NS = ('xmlns:android="http://schemas.android.com/apk/res/android" '
      'xmlns:app="http://schemas.android.com/apk/res-auto"')

layouts = {}  # name -> xml
for name, keys in claimed.items():
    bs = [bindings[k] for k in keys]
    merge = any(b['merge'] for b in bs)
    root = inflated_as.get(name) or next((b['root'] for b in bs if b['root'] != 'android.view.View'), bs[0]['root'])
    seen, body = set(), []
    for b in bs:
        for v in b['views']:
            if v['id'] in seen:
                continue
            seen.add(v['id'])
            if v.get('include') and v['include'] in binding_layout and binding_layout[v['include']] != name:
                body.append('    <include android:id="@+id/%s" layout="@layout/%s"\n'
                            '        android:layout_width="match_parent" android:layout_height="wrap_content" />'
                            % (v['id'], binding_layout[v['include']]))
            else:
                t = tag(v['type'])
                wh = 'match_parent" android:layout_height="wrap_content' if is_group(v['type']) else 'wrap_content" android:layout_height="wrap_content'
                extra = ' android:orientation="vertical"' if t in ('LinearLayout', 'androidx.appcompat.widget.LinearLayoutCompat', 'RadioGroup') else ''
                body.append('    <%s android:id="@+id/%s"\n        android:layout_width="%s"%s />' % (t, v['id'], wh, extra))
    if body and root == 'android.view.View':
        root = 'android.widget.FrameLayout'  # a plain View root that holds the looked-up views
    if merge:
        xml = '<merge %s>\n%s\n</merge>\n' % (NS, '\n'.join(body))
    else:
        t = tag(root)
        extra = ' android:orientation="vertical"' if t in ('LinearLayout', 'androidx.appcompat.widget.LinearLayoutCompat') else ''
        if body and not is_group(root):
            body = []
        xml = '<%s %s\n    android:layout_width="match_parent" android:layout_height="wrap_content"%s>\n%s\n</%s>\n' % (
            t, NS, extra, '\n'.join(body), t) if body else \
            '<%s %s\n    android:layout_width="match_parent" android:layout_height="wrap_content"%s />\n' % (t, NS, extra)
    layouts[name] = xml
# a binding whose layout the code never names gets one only where another layout includes it
included = set(re.findall(r'layout="@layout/(\w+)"', '\n'.join(layouts.values())))
for name in [n for n in layouts if n.startswith('binding_') and n not in included and n not in layout_names]:
    del layouts[name]
for name in sorted(layout_names - set(layouts)):
    t = tag(inflated_as.get(name, 'android.widget.FrameLayout'))
    layouts[name] = '<%s %s\n    android:layout_width="match_parent" android:layout_height="wrap_content" />\n' % (t, NS)

if os.path.isdir(RES):
    shutil.rmtree(RES)
for name, xml in layouts.items():
    w(os.path.join(RES, 'layout', name + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + xml)

names = collections.defaultdict(set)
for (t, n) in fixed:
    names[t].add(n)
for t, ns in rrefs.items():
    if t != 'styleable':
        names[t] |= ns
names['layout'] = set(layouts)
for t in names:  # (aapt v1 checks public ids before the libraries' layouts make theirs)
    if t not in ('layout', 'id'):
        names[t] = {n for n in names[t] if (t, n) not in LIB_NAMES}

def palette(i):
    h = (i * 0.618033988749895) % 1.0
    import colorsys
    r, g, b = colorsys.hsv_to_rgb(h, 0.55, 0.85)
    return '#%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))

NAMED = {'white': '#FFFFFF', 'black': '#000000', 'transparent': '#00000000', 'red': '#E53935', 'green': '#43A047',
         'blue': '#1E88E5', 'grey': '#9E9E9E', 'gray': '#9E9E9E', 'yellow': '#FDD835', 'orange': '#FB8C00',
         'purple': '#8E24AA', 'pink': '#D81B60', 'brown': '#6D4C41'}

def color_of(n, i):
    m = re.search(r'(?i)(?:^|_)([0-9a-f]{8}|[0-9a-f]{6})(?:_|$)', n)
    if m:
        a = re.search(r'_(\d{1,2})p(?:_|$)', n)
        if a and len(m.group(1)) == 6:
            return '#%02X%s' % (int(int(a.group(1)) * 2.55), m.group(1).upper())
        return '#' + m.group(1).upper()
    m = re.search(r'(?i)(?:^|_)([0-9a-f]{3})(?:_|$)', n)
    if m and not m.group(1).isdigit():
        return '#' + ''.join(c * 2 for c in m.group(1).upper())
    low = n.lower()
    alpha = re.search(r'_(\d{1,2})p?(?:_|$)', low)
    for k, v in NAMED.items():
        if re.search(r'(^|_)%s(_|$|\d)' % k, low):
            if alpha and len(v) == 7 and 0 < int(alpha.group(1)) < 100:
                return '#%02X%s' % (int(int(alpha.group(1)) * 2.55), v[1:])
            return v
    return palette(i)

def dimen_of(n):
    m = re.search(r'(\d+(?:_\d+)?)_?(dp|sp|px)(?:_|$)', n) or re.search(r'(?:^|_)(\d+(?:_\d+)?)(?:_|$)', n)
    unit = 'sp' if re.search(r'(?:_sp|sp_|text|font)', n) else 'dp'
    if m:
        v = m.group(1).replace('_', '.')
        if len(m.groups()) > 1 and m.group(2):
            unit = m.group(2)
        return v + unit
    return '8' + unit

def words(n):
    return re.sub(r'\s+', ' ', re.sub(r'(?<=[a-z0-9])(?=[A-Z])|_', ' ', n)).strip().capitalize()

vals = collections.defaultdict(list)
for n in sorted(names['id']):
    vals['ids'].append('    <item type="id" name="%s" />' % n)
for i, n in enumerate(sorted(names['color'])):
    vals['colors'].append('    <color name="%s">%s</color>' % (n, color_of(n, i)))
for n in sorted(names['dimen']):
    vals['dimens'].append('    <dimen name="%s">%s</dimen>' % (n, dimen_of(n)))
hidden = set()
for rel, s in sources.items():
    if rel.startswith('com/alvotia/'):
        hidden |= set(re.findall(r'R\.string\.(\w+)', s))
for n in sorted(names['string']):
    vals['strings'].append('    <string name="%s">%s</string>' % (n, '' if n in hidden else esc(words(n))))
INTS = {'simpletooltip_animation_duration': 400, 'simpletooltip_overlay_alpha': 120}
for n in sorted(names['integer']):
    vals['integers'].append('    <integer name="%s">%d</integer>' % (n, INTS.get(n, 0)))

def attr_format(a):
    if re.search(r'(?i)color$', a):
        return 'color'
    if re.search(r'(?i)(width|radius|size|height|margin|padding)$', a):
        return 'dimension'
    if re.search(r'(?i)(drawable\w*|background\w*)compat$|clip_drawable$', a):
        return 'reference'
    if re.search(r'(?i)style$', a):
        return 'reference'
    if a in ('centered', 'snap'):
        return 'boolean'
    if a in ('floatValue', 'ari_ratio'):
        return 'float'
    if a in ('direction', 'ari_aspect'):
        return 'integer'
    return 'reference|string|integer|float|boolean|color|dimension'

STYLE_PARENT = {'AppTheme': 'Theme.MaterialComponents.Light.DarkActionBar',
                'LightTheme': 'Theme.MaterialComponents.Light.NoActionBar',
                'FullScreenDialog': 'Theme.MaterialComponents.Light.Dialog',
                'RoundedCornerDialogBox': 'Theme.MaterialComponents.Light.Dialog',
                'TransparentDialog': 'Theme.MaterialComponents.Light.Dialog',
                'TextInputLayout_Label': 'TextAppearance.AppCompat.Caption',
                'FavouriteErrorAppearance': 'TextAppearance.AppCompat.Caption',
                'FavouriteHintTextAppearance': 'TextAppearance.AppCompat.Caption',
                'CompleteAddressTextInputLayout': 'Widget.MaterialComponents.TextInputLayout.OutlinedBox',
                'LocationDetailsTextInputLytStyle': 'Widget.MaterialComponents.TextInputLayout.OutlinedBox',
                'PorterRatingBar': 'Widget.AppCompat.RatingBar', 'PorterRatingBarSmall': 'Widget.AppCompat.RatingBar.Small',
                'RateOrderV2RatingBar': 'Widget.AppCompat.RatingBar'}
for n in sorted(names['style']):
    rn = n.replace('_', '.') if '.' in n else n
    p = STYLE_PARENT.get(n)
    if not p:
        low = n.lower()
        p = ('Widget.AppCompat.Button' if 'button' in low else 'Widget.AppCompat.EditText' if ('edit' in low or 'et' in low.split('_'))
             else 'Widget.AppCompat.CompoundButton.CheckBox' if 'checkbox' in low else
             'Widget.AppCompat.Spinner' if 'spinner' in low else 'TextAppearance.AppCompat' if 'text' in low or 'sendbird' in low else '')
    items = ''
    if n in ('AppTheme', 'LightTheme'):
        items = ('\n        <item name="colorPrimary">@color/app_primary</item>'
                 '\n        <item name="colorPrimaryDark">@color/app_primary</item>'
                 '\n        <item name="colorAccent">@color/app_primary</item>\n    ')
    if n == 'TransparentDialog':
        items = '\n        <item name="android:windowBackground">@android:color/transparent</item>\n    '
    vals['styles'].append('    <style name="%s"%s>%s</style>' % (rn, ' parent="%s"' % p if p else '', items))
vals['colors'].append('    <color name="app_primary">#0B57D0</color>')

lib_attrs = {n for (t, n) in LIB_NAMES if t == 'attr'}
declared = set()
for st, lst in sorted(styleables.items()):
    items = []
    for v, a in lst:
        if not a:
            continue
        if a.startswith('android_'):
            items.append('        <attr name="android:%s" />' % a[len('android_'):])
        elif a in lib_attrs or a in declared:
            items.append('        <attr name="%s" />' % a)
        else:
            declared.add(a)
            items.append('        <attr name="%s" format="%s" />' % (a, attr_format(a)))
    vals['attrs'].append('    <declare-styleable name="%s">\n%s\n    </declare-styleable>' % (st, '\n'.join(items)))
for n in sorted(names['attr']):
    if n not in declared and n not in lib_attrs:
        declared.add(n)
        vals['attrs'].append('    <attr name="%s" format="%s" />' % (n, attr_format(n)))

for f, items in vals.items():
    w(os.path.join(RES, 'values', f + '.xml'),
      '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(items))

# file resources
def png(path, rgb, size=48):
    raw = b''.join(b'\x00' + bytes(rgb) * size for _ in range(size))
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
                + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))

BITMAPS = {'moengage_inapp_close'}
for i, n in enumerate(sorted(names['drawable'])):
    c = palette(i + 7)
    if n in BITMAPS:
        png(os.path.join(RES, 'drawable', n + '.png'), [int(c[k:k + 2], 16) for k in (1, 3, 5)])
    else:
        w(os.path.join(RES, 'drawable', n + '.xml'),
          '<?xml version="1.0" encoding="utf-8"?>\n<shape xmlns:android="http://schemas.android.com/apk/res/android" '
          'android:shape="rectangle">\n    <solid android:color="%s" />\n    <size android:width="24dp" android:height="24dp" />\n</shape>\n' % c)
for i, n in enumerate(sorted(names['mipmap'])):
    png(os.path.join(RES, 'mipmap', n + '.png'), [11, 87, 208])
LOTTIE = '{"v":"5.7.4","fr":30,"ip":0,"op":30,"w":100,"h":100,"nm":"%s","ddd":0,"assets":[],"layers":[]}\n'
for n in sorted(names['raw']):
    if n.endswith('_polygon'):
        text = '{"type":"FeatureCollection","features":[]}\n'
    elif n.startswith('map_style'):
        text = '[]\n'
    else:
        text = LOTTIE % n
    w(os.path.join(RES, 'raw', n + '.json'), text)
FONTS = '/usr/share/fonts/truetype/dejavu/'
for n in sorted(names['font']):
    f = 'DejaVuSans-Bold.ttf' if 'bold' in n else 'DejaVuSans-Oblique.ttf' if 'italic' in n else 'DejaVuSans.ttf'
    os.makedirs(os.path.join(RES, 'font'), exist_ok=True)
    shutil.copyfile(FONTS + f, os.path.join(RES, 'font', n + '.ttf'))
AN = 'xmlns:android="http://schemas.android.com/apk/res/android"'
for n in sorted(names['anim']):
    if 'bounce' in n:
        body = '<scale %s android:duration="300" android:fromXScale="0.9" android:toXScale="1" android:fromYScale="0.9" android:toYScale="1" android:pivotX="50%%" android:pivotY="50%%" />' % AN
    else:
        fx, fy = ('100%', '0') if 'right' in n else ('-100%', '0') if 'left' in n else ('0', '-100%') if ('top' in n or 'down' in n) else ('0', '100%')
        if 'out' in n:
            fx, fy = {'left': ('0', '0')}.get('', (fx, fy))
        frm, to = (('0', '0'), (fx, fy)) if 'out' in n else ((fx, fy), ('0', '0'))
        dur = 500 if '500' in n else 300
        body = ('<translate %s android:duration="%d" android:fromXDelta="%s" android:fromYDelta="%s" '
                'android:toXDelta="%s" android:toYDelta="%s" />' % (AN, dur, frm[0], frm[1], to[0], to[1]))
    w(os.path.join(RES, 'anim', n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + body + '\n')
MENU_ITEMS = {'moe_debugger_share_menu': ['action_share']}
for n in sorted(names['menu']):
    items = MENU_ITEMS.get(n, [])
    w(os.path.join(RES, 'menu', n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n<menu %s>\n%s</menu>\n' % (
        AN, ''.join('    <item android:id="@+id/%s" android:title="@string/%s" />\n' % (i, i) for i in items)))
    for i in items:
        if i not in names['string']:
            names['string'].add(i)
            with open(os.path.join(RES, 'values', 'strings.xml')) as f:
                t = f.read()
            w(os.path.join(RES, 'values', 'strings.xml'), t.replace('</resources>', '    <string name="%s">%s</string>\n</resources>' % (i, words(i))))
for n in sorted(names['transition']):
    w(os.path.join(RES, 'transition', n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n<changeBounds %s android:duration="300" />\n' % AN)

# the paths PorterFileProvider (a FileProvider) shares
w(os.path.join(RES, 'xml', 'file_paths.xml'), '''<?xml version="1.0" encoding="utf-8"?>
<paths>
    <files-path name="files" path="." />
    <cache-path name="cache" path="." />
    <external-files-path name="external_files" path="." />
    <external-cache-path name="external_cache" path="." />
</paths>
''')

# public.xml: every fixed number
pub = ['    <public type="%s" name="%s" id="0x%08x" />' % (t, n.replace('_', '.') if False else n, v)
       for (t, n), v in sorted(fixed.items(), key=lambda kv: kv[1])]
w(os.path.join(RES, 'values', 'public.xml'), '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(pub))

json.dump({'bindings': {k: b['layout'] for k, b in bindings.items()}, 'inflated_as': inflated_as},
          open(os.path.join(ROOT, 'target', 'genres.json') if os.path.isdir(os.path.join(ROOT, 'target')) else '/tmp/genres.json', 'w'), indent=1)
print('layouts %d (from bindings %d), fixed ids %d, bindings %d, synthetic layouts %d' % (
    len(layouts), len(claimed), len(fixed), len(bindings), sum(1 for n in claimed if n.startswith('binding_'))))
