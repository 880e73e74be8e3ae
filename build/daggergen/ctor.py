import sys; from src import *
from iface import decl_info, add_nested_imports
def ctor_params(fqn):
    """None if not a concrete class; else list of (fqtype,name)"""
    info=decl_info(fqn)
    if not info or info['kind']!='class': return None
    s,pkg,imps=load(info['path'])
    imps=add_nested_imports(info)
    path=info['path']
    if path.endswith('.kt'):
        # check abstract/sealed
        m=re.search(r'(\b(?:abstract|sealed|open|data|internal|private|public|enum|annotation)\s+)*class\s+'+re.escape(info['name'])+r'\b',s)
        if m and re.search(r'\b(abstract|sealed|enum|annotation|data)\b',m.group(0)): return None
        h=info['header']
        h=re.sub(r'^\s*<[^>]*>','',h)
        mm=re.match(r'\s*(?:(?:@\w+(?:\([^)]*\))?|private|internal|public|protected)\s*)*(?:constructor)?\s*\(',h)
        if not mm:
            return []
        st=mm.end()-1; d=0
        for j in range(st,len(h)):
            if h[j]=='(':d+=1
            elif h[j]==')':
                d-=1
                if d==0: break
        ps=[]
        if re.search(r'\.(model|models|entities|entity)\.|AM$',fqn): return None
        for p in split_top(h[st+1:j]):
            p=re.sub(r'@[\w.:]+(\([^)]*\))?\s*','',p)
            p=re.sub(r'^\s*((private|public|internal|protected|override|open)\s+)*(val|var)?\s*','',p)
            if ':' not in p: continue
            pn,pt=p.split(':',1)
            dflt=pt.split('=')[1].strip() if '=' in pt else None
            pt=pt.split('=')[0]
            if pt.strip().endswith('?') and dflt=='null': ps.append(('NULL',pn.strip())); continue
            ps.append((fq_type(pt,pkg,imps,path),pn.strip()))
        if any(t in ('boolean','int','long','double','float','java.lang.String') or t.startswith(('java.util.List','java.util.Map','java.util.Set')) for t,n in ps): return None
        return ps
    else:
        if re.search(r'\b(abstract|interface)\s+class\s+'+re.escape(info['name']),s) : return None
        body=info['body']
        mm=re.search(r'public\s+'+re.escape(info['name'])+r'\s*\(([^)]*)\)',body)
        if not mm:
            if re.search(r'(private|protected)\s+'+re.escape(info['name'])+r'\s*\(',body): return None
            return []
        ps=[]
        for p in split_top(mm.group(1)):
            p=re.sub(r'@\w+\s*','',p).replace('final ','')
            t,n=p.rsplit(None,1); ps.append((fq_type(t,pkg,imps,path),n))
        return ps
if __name__=='__main__':
    print(ctor_params(sys.argv[1]))
