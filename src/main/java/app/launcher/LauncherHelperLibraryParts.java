package app.launcher;

// Members of LauncherHelper moved out of the build, all library copies: Room's RoomSQLiteQuery.acquire, sqlite-framework's
// wrapped-database cache and open-helper factory, a Firebase component factory (user-agent publisher), Lottie's float
// parser and a measurement flag supplier. Nothing in the app calls them; the real Room runtime stands for the first two.
// Kept verbatim; this file is listed in build-excludes.txt.
final class LauncherHelperLibraryParts {

    // Reuses a pooled query with at least argCount slots, or creates a new one.
    public static PooledQuery acquire(int argCount, String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        TreeMap treeMap = PooledQuery.pool;
        synchronized (treeMap) {
            Map.Entry ceilingEntry = treeMap.ceilingEntry(argCount);
            if (ceilingEntry != null) {
                treeMap.remove(ceilingEntry.getKey());
                PooledQuery cached = (PooledQuery) ceilingEntry.getValue();
                cached.getClass();
                cached.query = query;
                cached.argCount = argCount;
                return cached;

    // Returns the wrapper cached in refHolder, replacing it when it wraps another database.
    public static DatabaseWrapper getWrappedDatabase(ContextWrapperFactory refHolder, SQLiteDatabase sqLiteDatabase) {
        Intrinsics.checkNotNullParameter(refHolder, "refHolder");
        Intrinsics.checkNotNullParameter(sqLiteDatabase, "sqLiteDatabase");
        DatabaseWrapper wrapper = (DatabaseWrapper) refHolder.value;
        if (wrapper == null || !Intrinsics.areEqual(wrapper.database, sqLiteDatabase)) {
            wrapper = new DatabaseWrapper(sqLiteDatabase);
            refHolder.value = wrapper;
        }
        return wrapper;
    }


    }

    @Override
    public SupportOpenHelper buildRequest(OpenHelperConfiguration request) {
        return new OpenHelperDelegate(request.context,request.name,request.callback,request.useNoBackupDirectory,request.allowDataLossOnRecovery);
    }

    @Override
    public Object create(DependencyContainer container) {
        Set set = ((RequestBuilder) container).getAll(VersionInfo.class);
        return new VersionReporter(set);

    }

    @Override
    public Object decodeFloat(ValueHolder reader, float scale) throws ValueException {
        return NumberUtils.parseValue(reader,scale);
    }

    @Override
    public Object get() {
        List list = FlagRegistry.flags;
        return zzoj.zzw();
}
