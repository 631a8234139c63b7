// Stand-in for androidx.datastore.core.DataMigrationInitializer under the name the decompiled code uses; inert here.
package F3;

public final class e_2 {
    public static Object j(e_2 collector, Object migrations, Object api, p4.f_2 continuation) { return null; }
}
