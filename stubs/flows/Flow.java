// Stand-in for a library flow built over a source under the name the decompiled code uses.
package flows;

public final class Flow {
    public final sources.Source source;
    public final boolean flag;
    public Flow(sources.Source source, boolean flag) { this.source = source; this.flag = flag; }
}
