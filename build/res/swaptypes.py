#!/usr/bin/env python3
"""Swaps two resource type ids of package 0x7f in what aapt wrote: the resource package (its
resources.arsc and every compiled XML file in it) and the R.java / R.txt files.

Debian's aapt (v1) insists that type 1 be attr ("First type is not attr!"), while the ids that the
code keeps have anim as type 1 and attr as type 4. aapt.sh builds with those two swapped in
public.xml and this swaps them back.
Usage: swaptypes.py A B FILE...   (A, B: type ids, e.g. 1 4; FILE: .ap_/.apk, .java or .txt)
"""
import re, struct, sys, zipfile

A, B = int(sys.argv[1]), int(sys.argv[2])

def swap_id(v):
    if v >> 24 == 0x7f:
        t = (v >> 16) & 0xff
        if t == A:
            return (v & 0xff00ffff) | (B << 16)
        if t == B:
            return (v & 0xff00ffff) | (A << 16)
    return v

REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute

def fix_value(buf, off):
    """Res_value at off: size u16, res0 u8, dataType u8, data u32."""
    dt = buf[off + 3]
    if dt in REF_TYPES:
        v = struct.unpack_from('<I', buf, off + 4)[0]
        struct.pack_into('<I', buf, off + 4, swap_id(v))

def fix_u32(buf, off):
    struct.pack_into('<I', buf, off, swap_id(struct.unpack_from('<I', buf, off)[0]))

def walk_xml(buf):
    htype, hsize, size = struct.unpack_from('<HHI', buf, 0)
    off = hsize
    while off < size:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0180:  # resource map
            for i in range((csize - chsize) // 4):
                fix_u32(buf, off + chsize + 4 * i)
        elif ctype == 0x0102:  # start element: ResXMLTree_node (16) + attrExt
            ext = off + chsize
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                a = ext + attr_start + i * attr_size
                fix_value(buf, a + 12)
        elif ctype == 0x0104:  # CDATA
            fix_value(buf, off + chsize + 4)
        off += csize

def walk_arsc(buf):
    htype, hsize, size = struct.unpack_from('<HHI', buf, 0)
    off = hsize
    while off < size:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0200:  # package
            pid = struct.unpack_from('<I', buf, off + 8)[0]
            if pid == 0x7f:
                walk_package(buf, off, chsize, csize)
        off += csize

def walk_package(buf, poff, phsize, psize):
    type_strings = struct.unpack_from('<I', buf, poff + 8 + 4 + 256)[0]
    # swap the names of types A and B in the type string pool (entry i names type i + 1)
    sp = poff + type_strings
    sp_hsize = struct.unpack_from('<H', buf, sp + 2)[0]
    count = struct.unpack_from('<I', buf, sp + 8)[0]
    if max(A, B) <= count:
        oa, ob = sp + sp_hsize + 4 * (A - 1), sp + sp_hsize + 4 * (B - 1)
        va, vb = struct.unpack_from('<I', buf, oa)[0], struct.unpack_from('<I', buf, ob)[0]
        struct.pack_into('<I', buf, oa, vb)
        struct.pack_into('<I', buf, ob, va)
    off = poff + phsize
    end = poff + psize
    while off < end:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, off)
        if ctype in (0x0202, 0x0201):  # typeSpec, type: id u8 at +8
            t = buf[off + 8]
            buf[off + 8] = B if t == A else A if t == B else t
        if ctype == 0x0201:
            entry_count, entries_start = struct.unpack_from('<II', buf, off + 12)
            for i in range(entry_count):
                eo = struct.unpack_from('<I', buf, off + chsize + 4 * i)[0]
                if eo == 0xffffffff:
                    continue
                e = off + entries_start + eo
                esize, eflags = struct.unpack_from('<HH', buf, e)
                if eflags & 0x0001:  # complex: ResTable_map_entry parent, count; then ResTable_map
                    fix_u32(buf, e + 8)
                    n = struct.unpack_from('<I', buf, e + 12)[0]
                    m = e + esize
                    for _ in range(n):
                        fix_u32(buf, m)
                        fix_value(buf, m + 4)
                        m += 12
                else:
                    fix_value(buf, e + esize)
        off += csize

def fix_apk(path):
    with zipfile.ZipFile(path) as z:
        items = [(i, z.read(i.filename)) for i in z.infolist()]
    with zipfile.ZipFile(path + '.tmp', 'w') as z:
        for info, data in items:
            if info.filename == 'resources.arsc' or (info.filename.endswith('.xml') and data[:2] == b'\x03\x00'):
                buf = bytearray(data)
                (walk_arsc if info.filename == 'resources.arsc' else walk_xml)(buf)
                data = bytes(buf)
            z.writestr(info, data, compress_type=info.compress_type)
    import os
    os.replace(path + '.tmp', path)

def fix_text(path):
    with open(path) as f:
        s = f.read()
    s = re.sub(r'0x7f([0-9a-f]{2})([0-9a-f]{4})',
               lambda m: '0x%08x' % swap_id(int(m.group(0), 16)), s)
    with open(path, 'w') as f:
        f.write(s)

for p in sys.argv[3:]:
    (fix_apk if p.endswith(('.ap_', '.apk')) else fix_text)(p)
