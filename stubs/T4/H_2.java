// Stand-in for kotlin-reflect's ReportLevel under the name the decompiled code uses.
package T4;

public final class H_2 {
    public String a;
}
