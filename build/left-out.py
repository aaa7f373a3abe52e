#!/usr/bin/env python3
"""Rebuilds build/left-out.txt for the given modules: compiles each, leaves out every source file the
compilers report an error in (and the files that name a class only those declare), and repeats until the
module compiles. With --retry, first takes back
the listed files of those modules (to see which compile now). Run from the project root:
    python3 build/left-out.py [--retry] common tv mobile"""
import fcntl, os, re, subprocess, sys, threading

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build", "left-out.txt")
ERROR = re.compile(r"^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))[:\[]")
SOURCES = {"common": ["common", "stubs"], "tv": ["tv", "common", "stubs"], "mobile": ["mobile", "common", "stubs"]}


def read():
    with open(LIST) as f:
        return [l.rstrip("\n") for l in f]


def write(lines, keep=True):
    """Adds lines to the list (or, with keep=False, sets the list), under a lock: modules run in parallel."""
    with open(LIST + ".lock", "w") as lock:
        fcntl.flock(lock, fcntl.LOCK_EX)
        old = read()
        body = sorted(set(l for l in (old if keep else []) + lines if l and not l.startswith("#")))
        with open(LIST, "w") as f:
            f.write("\n".join([l for l in old if l.startswith("#")] + body) + "\n")


def original(module, path):
    rel = path.split("/target/android/src/", 1)[1]
    for m in SOURCES[module]:
        candidate = os.path.join(m, "src/main/java", rel)
        if os.path.exists(os.path.join(ROOT, candidate)):
            return candidate
    raise SystemExit("cannot map " + path)


DECL = re.compile(r"^(?:public |internal |private |abstract |open |final |data |sealed |enum |annotation |inline |value |fun )*"
                  r"(?:class|interface|object|enum class|@interface|typealias)\s+(\w+)", re.M)
PKG = re.compile(r"^\s*package\s+([\w.]+)", re.M)


def cascade(module, out):
    """Adds the files that name a class declared only in a left-out file (saves compiler rounds)."""
    files = {}
    for m in SOURCES[module]:
        base = os.path.join(ROOT, m, "src/main/java")
        for d, _, names in os.walk(base):
            for n in names:
                if n.endswith((".kt", ".java")):
                    path = os.path.join(d, n)
                    files[os.path.relpath(path, ROOT)] = open(path, encoding="utf-8", errors="replace").read()
    declared = {}
    for f, text in files.items():
        pkg = (PKG.search(text) or [None, ""])[1]
        for name in DECL.findall(text):
            declared.setdefault(pkg + "." + name, set()).add(f)
    while True:
        gone = {c for c, fs in declared.items() if fs <= out}
        more = set()
        for f, text in files.items():
            if f in out:
                continue
            pkg = (PKG.search(text) or [None, ""])[1]
            for c in gone:
                cpkg, name = c.rsplit(".", 1)
                if (c in text and re.search(r"\b" + re.escape(c) + r"\b", text)) or \
                        (cpkg == pkg and re.search(r"(?<![\w.])" + name + r"\b", text)):
                    more.add(f)
                    break
        if not more:
            return out
        out |= more


def main(args):
    retry = "--retry" in args
    modules = [a for a in args if not a.startswith("--")]
    if retry:
        write([l for l in read() if l.split("/", 1)[0] not in modules], keep=False)
    threads = [threading.Thread(target=settle, args=(m,)) for m in modules]
    for t in threads:
        t.start()
    for t in threads:
        t.join()


def settle(module):
    while True:
        run = subprocess.run(["mvn", "-o", "-B", "-q", "-pl", module, "compile"], cwd=ROOT,
                             capture_output=True, text=True)
        bad = {original(module, m.group(1)) for m in map(ERROR.match, run.stdout.splitlines()) if m}
        if run.returncode == 0:
            break
        if not bad:
            print(module, "fails outside any source file:", run.stdout[-3000:], flush=True)
            return
        listed = {l for l in read() if not l.startswith("#")}
        everything = cascade(module, listed | bad)
        print(module, "leaves out", len(everything - listed), "files", flush=True)
        write(sorted(everything))


main(sys.argv[1:])
