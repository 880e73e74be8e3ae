import sys; from src import *
def decl_info(fqn):
    path,nest=file_for(fqn)
    if not path: return None
    s,pkg,imps=load(path)
    name=fqn.split('.')[-1]
    m=find_decl(s,name)
    if not m: return None
    # header until '{' at depth 0
    i=m.end(); d=0; j=i
    while j<len(s):
        c=s[j]
        if c in '(<': d+=1
        elif c in ')>': d-=1
        elif c=='{' and d==0: break
        elif c=='\n' and d==0 and path.endswith('.kt') and s[j+1:j+40].strip().startswith(('class ','interface ','object ','fun ','@','val ','abstract ')): break
        j+=1
    header=s[i:j]
    body=''
    if j<len(s) and s[j]=='{':
        e=match_brace(s,j); body=s[j+1:e]
    return dict(path=path,pkg=pkg,imps=imps,kind=m.group(1),header=header,body=body,name=name,fqn=fqn,nest=nest)
def add_nested_imports(info):
    # nested types of enclosing declarations are visible by simple name
    imps=dict(info['imps'])
    s,_,_=load(info['path'])
    outer=os.path.basename(info['path']).rsplit('.',1)[0]
    base=info['pkg']+'.'+outer if info['pkg'] else outer
    for m in re.finditer(r'\b(?:interface|class|object)\s+(\w+)',s):
        n=m.group(1)
        if n!=outer and n not in imps:
            # guess nesting: outer.n  (one level) -- also n's own outer
            imps.setdefault(n,base+'.'+n if not info['nest'] or True else n)
    # fix: nested deeper (Outer.Comp.Builder) handled by name lookup of info fqn
    return imps
def depth0(body):
    """yield text chunks at depth 0 (excluding nested braces content)"""
    out=[];d=0;cur=''
    for c in body:
        if c=='{':
            if d==0: cur+='{BODY}'
            d+=1; continue
        if c=='}':
            d-=1; continue
        if d==0: cur+=c
    return cur
def methods(fqn,seen=None,typeargs=None):
    if seen is None: seen=set()
    if fqn in seen: return []
    seen.add(fqn)
    info=decl_info(fqn)
    if not info: return [('MISSING',fqn)]
    imps=add_nested_imports(info)
    pkg=info['pkg']; path=info['path']
    res=[]
    top=depth0(info['body'])
    if path.endswith('.kt'):
        # supertypes
        h=info['header']
        sup=''
        mm=re.search(r':\s*(.*)$',h,re.S)
        if mm: sup=mm.group(1)
        for st in split_top(sup):
            st=re.sub(r'\(.*\)$','',st.strip()).strip()
            if not st: continue
            res+=[('SUPER',fq_type(st,pkg,imps,path))]
        for mm in re.finditer(r'(?:(?:override|abstract|suspend|public|internal)\s+)*(fun|val|var)\s+(?:<[^>]*>\s*)?(`?\w+`?)\s*(\((.*?)\))?\s*(?::\s*([^=\n{]+?))?\s*(=|\{BODY\}|\n|$)',top,re.S):
            kw,name,params,ret,tail=mm.group(1),mm.group(2).strip('`'),mm.group(4),mm.group(5),mm.group(6)
            if tail in ('=','{BODY}'): continue
            if kw=='fun':
                ps=[]
                for p in split_top(params or ''):
                    p=re.sub(r'@[\w.]+(\([^)]*\))?\s*','',p)
                    if ':' not in p: continue
                    pn,pt=p.split(':',1)
                    ps.append((fq_type(pt,pkg,imps,path),pn.strip()))
                rt=fq_type(ret,pkg,imps,path) if ret else 'void'
                is_susp='suspend' in top[max(0,mm.start()-10):mm.start()+len(mm.group(0))][:mm.group(0).find('fun')+10]
                res.append(('M',name,rt,ps,is_susp))
            else:
                rt=fq_type(ret,pkg,imps,path)
                jn=name if name.startswith('is') and name[2:3].isupper() else 'get'+name[0].upper()+name[1:]
                res.append(('M',jn,rt,[],False))
    else:
        h=info['header']
        mm=re.search(r'\bextends\s+(.*)$',h,re.S)
        if mm:
            for st in split_top(mm.group(1)):
                res+=[('SUPER',fq_type(st,pkg,imps,path))]
        for mm in re.finditer(r'(?:@\w+\s*)*([\w.<>?,\[\] ]+?)\s+(\w+)\s*\(([^)]*)\)\s*;',top):
            rt,name,params=mm.group(1).strip(),mm.group(2),mm.group(3)
            if rt.startswith('default') or rt.startswith('static'): continue
            ps=[]
            for p in split_top(params):
                p=re.sub(r'@\w+\s*','',p).replace('final ','')
                t,n=p.rsplit(None,1); ps.append((fq_type(t,pkg,imps,path),n))
            res.append(('M',name,fq_type(rt,pkg,imps,path),ps,False))
    out=[]
    for r in res:
        if r[0]=='SUPER':
            b=re.sub(r'<.*','',r[1])
            out+=methods(b,seen)
        else: out.append(r+(fqn,))
    return out
if __name__=='__main__':
    for r in methods(sys.argv[1]):
        print(r)
