import re, os, sys, json
import os
ROOT=os.environ['DAGGERGEN_ROOT']
def strip_comments(s):
    s=re.sub(r'/\*.*?\*/','',s,flags=re.S)
    s=re.sub(r'//[^\n]*','',s)
    return s
def split_params(p):
    out=[];depth=0;cur=''
    for ch in p:
        if ch=='<':depth+=1
        if ch=='>':depth-=1
        if ch==',' and depth==0:
            out.append(cur.strip());cur=''
        else: cur+=ch
    if cur.strip(): out.append(cur.strip())
    res=[]
    for x in out:
        x=re.sub(r'@\w+(\([^)]*\))?\s*','',x).replace('final ','').strip()
        m=re.match(r'(.*\S)\s+([\w$]+)$',x,re.S)
        res.append((re.sub(r'\s+',' ',m.group(1)),m.group(2)))
    return res
def parse(path):
    s=strip_comments(open(path,encoding='utf-8',errors='replace').read())
    pkg=re.search(r'^\s*package\s+([\w.]+)',s,re.M)
    pkg=pkg.group(1) if pkg else ''
    imports={}
    for m in re.finditer(r'^\s*import\s+(static\s+)?([\w.]+)\s*;',s,re.M):
        if not m.group(1): imports[m.group(2).split('.')[-1]]=m.group(2)
    cm=re.search(r'public\s+final\s+class\s+(\w+)(?:<[^{]*?>)?\s+implements\s+([\w.]+)<(.*?)>\s*\{',s,re.S)
    cls=os.path.basename(path)[:-5]
    d=dict(path=path[len(ROOT)+1:],pkg=pkg,cls=cls,imports=imports)
    if cm:
        d['iface']=cm.group(2); d['type']=re.sub(r'\s+',' ',cm.group(3))
    cr=re.search(r'public\s+static\s+(?:<[^>]*>\s*)?\w+(?:<[^(]*?>)?\s+create\s*\((.*?)\)\s*\{',s,re.S)
    if cr: d['create']=split_params(cr.group(1)) if cr.group(1).strip() else []
    stat=[]
    for m in re.finditer(r'public\s+static\s+(?:<[^>]*>\s*)?([\w.<>?, \[\]]+?)\s+([\w$]+)\s*\((.*?)\)\s*\{',s,re.S):
        if m.group(2) in ('create',): continue
        stat.append(dict(ret=re.sub(r'\s+',' ',m.group(1)),name=m.group(2),params=split_params(m.group(3)) if m.group(3).strip() else []))
    d['statics']=stat
    return d
if __name__=='__main__':
    out=[]
    for dp,dn,fn in os.walk(ROOT):
        for f in fn:
            if f.endswith('.java') and (f.endswith(('Factory.java','Injector.java')) or re.search(r'implements\s+[\w.]*(Factory|MembersInjector|b_2)<',open(os.path.join(dp,f),errors='replace').read())):
                try: out.append(parse(os.path.join(dp,f)))
                except Exception as e: print('ERR',f,e,file=sys.stderr)
    json.dump(out,open(os.path.join(os.environ['DAGGERGEN_CACHE'],'factories.json'),'w'),indent=0)
    print(len(out))
