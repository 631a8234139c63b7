// Stand-in for a library flow built over a source under the name the decompiled code uses.
package flows;

public final class Flow {
    public Flow(sources.Source source, boolean flag) { }
}
