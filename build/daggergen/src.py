import re,os,json,functools
import os
ROOT=os.environ['DAGGERGEN_ROOT']
ALIAS={'coroutines.CoroutineContext':'kotlin.coroutines.CoroutineContext','app.json.codec.JsonCodec':'kotlinx.serialization.json.Json','app.json.codec.Json':'kotlinx.serialization.json.Json','app.coroutines.AppCoroutineContext':'kotlin.coroutines.CoroutineContext','concurrency.CoroutineContextProvider':'kotlin.coroutines.CoroutineContext','dispatch.IoContext':'kotlin.coroutines.CoroutineContext','vQ.g_2':'kotlin.coroutines.CoroutineContext','rS.b_2':'kotlinx.serialization.json.Json','Uk.a_2':'dagger.Lazy','Vk.g_2':'inject.Provider'}
KT_DEFAULT={'String':'java.lang.String','Boolean':'boolean','Int':'int','Long':'long','Float':'float','Double':'double','Unit':'void','Any':'java.lang.Object',
 'List':'java.util.List','MutableList':'java.util.List','Map':'java.util.Map','Set':'java.util.Set','Pair':'kotlin.Pair','Function0':'kotlin.jvm.functions.Function0','Function1':'kotlin.jvm.functions.Function1',
 'CharSequence':'java.lang.CharSequence','Lazy':'kotlin.Lazy','Throwable':'java.lang.Throwable'}
JAVA_LANG={'String','Object','Integer','Boolean','Long','Void','CharSequence','Runnable','Throwable','Double','Float'}
def strip_comments(s):
    s=re.sub(r'/\*.*?\*/','',s,flags=re.S)
    s=re.sub(r'(?m)(^|[^:"])//[^\n]*',r'\1',s)
    return s
@functools.lru_cache(None)
def load(path):
    s=strip_comments(open(path,encoding='utf-8',errors='replace').read())
    pkg=re.search(r'^\s*package\s+([\w.`]+)',s,re.M); pkg=pkg.group(1).replace('`','') if pkg else ''
    imps={}
    for m in re.finditer(r'^\s*import\s+(static\s+)?([\w.`]+)(?:\s+as\s+(\w+))?\s*;?\s*$',s,re.M):
        if m.group(1): continue
        q=m.group(2).replace('`','')
        imps[m.group(3) or q.split('.')[-1]]=q
    return s,pkg,imps
def file_for(fqn):
    """return (path, nested names list) for a fqn"""
    parts=fqn.split('.')
    for i in range(len(parts),0,-1):
        p=os.path.join(ROOT,*parts[:i])
        for ext in ('.kt','.java'):
            if os.path.isfile(p+ext): return p+ext,parts[i:]
    return None,None
def match_brace(s,i):
    d=0
    for j in range(i,len(s)):
        if s[j]=='{': d+=1
        elif s[j]=='}':
            d-=1
            if d==0: return j
    return len(s)
def find_decl(s,name,kinds=('interface','class','object')):
    for m in re.finditer(r'\b(?:fun\s+)?(interface|class|object)\s+'+re.escape(name)+r'\b',s):
        if m.group(1) in kinds: return m
    return None
def resolve(name,pkg,imps,path=None):
    name=name.strip().replace('`','')
    if name in ALIAS: return ALIAS[name]
    if name in ('void','boolean','int','long','float','double','byte','char','short'): return name
    head=name.split('.')[0]
    if head in imps: r=imps[head]+name[len(head):]
    elif path and path.endswith('.kt') and head in KT_DEFAULT and head==name: return KT_DEFAULT[head]
    elif path and path.endswith('.java') and head in JAVA_LANG: r='java.lang.'+name
    elif head and head[0].islower() and '.' in name: r=name
    else:
        # same package: check exists
        r=pkg+'.'+name if pkg else name
        f,_=file_for(r)
        if f is None:
            # nested class of something in file? leave
            pass
    return ALIAS.get(r,r)
def split_top(p,sep=','):
    out=[];d=0;cur=''
    for ch in p:
        if ch in '<([{': d+=1
        if ch in '>)]}': d-=1
        if ch==sep and d==0: out.append(cur);cur=''
        else: cur+=ch
    if cur.strip(): out.append(cur)
    return [x.strip() for x in out]
def fq_type(t,pkg,imps,path):
    t=t.strip()
    t=re.sub(r'@[\w.]+(\([^)]*\))?\s*','',t).strip()
    nullable=t.endswith('?')
    t=t.rstrip('?').strip()
    if t.startswith('(') or '->' in t:
        # function type
        m=re.match(r'(?:suspend\s*)?\((.*?)\)\s*->\s*(.*)$',t,re.S)
        if m:
            args=[a for a in split_top(m.group(1))]
            args=[a.split(':')[-1] for a in args]
            ret=fq_type(m.group(2),pkg,imps,path)
            if ret=='void': ret='kotlin.Unit'
            ret=box(ret)
            return 'kotlin.jvm.functions.Function%d<%s>'%(len(args),', '.join([box(fq_type(a,pkg,imps,path)) for a in args]+[ret]))
    m=re.match(r'([\w.`]+)\s*(<(.*)>)?\s*(\[\])?$',t,re.S)
    if not m: return t
    base=resolve(m.group(1),pkg,imps,path)
    if m.group(3):
        args=[]
        for a in split_top(m.group(3)):
            a=re.sub(r'^(out|in|\? extends|\? super)\s+','',a.strip())
            if a in('*','?'): args.append('?');continue
            args.append(box(fq_type(a,pkg,imps,path)))
        base+='<'+', '.join(args)+'>'
    if m.group(4): base+='[]'
    return base
def box(t):
    return {'boolean':'java.lang.Boolean','int':'java.lang.Integer','long':'java.lang.Long','float':'java.lang.Float','double':'java.lang.Double','void':'kotlin.Unit'}.get(t,t)
