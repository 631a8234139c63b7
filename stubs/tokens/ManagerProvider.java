// Stand-in for the Facebook SDK's AccessTokenManager holder under the name the decompiled code uses.
package tokens;

public final class ManagerProvider {
    public static final class Manager {
        public sdk.AuthToken current;
        /**
         * save is ignored; AccessTokenManager also caches the token when asked and broadcasts the
         * change.
         */
        public void setCurrent(sdk.AuthToken token, boolean save) { current = token; }
    }
    private final Manager manager = new Manager();
    public Manager get() { return manager; }
}
