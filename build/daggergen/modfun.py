import sys; from src import *
from iface import decl_info, add_nested_imports
MANGLE='$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease'
def module_funs(fqn):
    info=decl_info(fqn)
    imps=add_nested_imports(info); pkg=info['pkg']; path=info['path']
    body=info['body']
    out=[]
    for m in re.finditer(r'((?:@[\w.]+(?:\([^)]*\))?\s*)*)((?:internal|public|private|override)\s+)?fun\s+(\w+)\s*\(',body):
        ann=m.group(1); vis=(m.group(2) or '').strip(); name=m.group(3)
        if vis=='private': continue
        st=m.end()-1; d=0
        for j in range(st,len(body)):
            if body[j]=='(':d+=1
            elif body[j]==')':
                d-=1
                if d==0: break
        ps=[]
        for p in split_top(body[st+1:j]):
            p=re.sub(r'@[\w.:]+(\([^)]*\))?\s*','',p)
            if ':' not in p: continue
            pn,pt=p.split(':',1)
            ps.append((fq_type(pt.split('=')[0],pkg,imps,path),pn.strip()))
        rest=body[j+1:j+300]
        mm=re.match(r'\s*:\s*([\w.<>?, ]+?)\s*(=|\{)',rest,re.S)
        if mm: rt=fq_type(mm.group(1),pkg,imps,path)
        else:
            mm=re.match(r'\s*=\s*([A-Z][\w.]*)\s*[(<]',rest)
            rt=fq_type(mm.group(1),pkg,imps,path) if mm else None
        jname=name+(MANGLE if vis=='internal' else '')
        scoped=bool(re.search(r'@(Singleton|Reusable)',ann))
        out.append(dict(name=name,jname=jname,params=ps,ret=rt,scoped=scoped,static='JvmStatic' in ann))
    return out
if __name__=='__main__':
    for f in module_funs(sys.argv[1]): print(f)
