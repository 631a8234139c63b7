// Stand-in for kotlin-reflect's Name under the name the decompiled code uses.
package j5;

public final class f_2 {
    public final String name;
    private f_2(String name) { this.name = name; }
    public static f_2 e(String name) { return new f_2(name); }
    public String b() { return name; }
    @Override public boolean equals(Object o) { return o instanceof f_2 && ((f_2) o).name.equals(name); }
    @Override public int hashCode() { return name.hashCode(); }
}
