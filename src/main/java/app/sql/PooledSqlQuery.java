/*
 * Collects SQL text and typed bind arguments, then replays those arguments onto another SqlBinder
 * through bindTo. Instances come from a capacity-keyed pool via obtain, are filled through the
 * bind methods, and go back through release, which also trims the pool. The expected order of
 * calls is obtain, then the bind calls, then bindTo, then release. Every access to the pool
 * synchronizes on the pool map itself.
 */
package app.sql;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import app.db.SqlBinder;
import app.db.SqlProgram;

public class PooledSqlQuery implements SqlProgram, SqlBinder {
    /**
     * Keyed by capacity, so the pool holds at most one query per capacity.
     */
    static final TreeMap<Integer, PooledSqlQuery> queryPool;
    static {
        queryPool = new TreeMap<>();
    }

    /**
     * Fixed at construction; it can exceed argCount when obtain reuses a larger pooled instance.
     */
    final int capacity;
    /**
     * Sized capacity+1 so that the one-based argument numbers index directly into the array; slot
     * 0 is never used.
     */
    final long[] longArgs;
    final double[] doubleArgs;
    final String[] stringArgs;
    final byte[][] blobArgs;
    /**
     * Codes: 1 null, 2 long, 3 double, 4 string, 5 blob; each slot records the most recent bind at
     * that position.
     */
    private final int[] bindTypes;
    private volatile String sql;
    int argCount;

    @Override
    public void bindTo(SqlBinder target) {
        for (int i = 1; i <= this.argCount; i++) {
            // Only positions 1..argCount are replayed; a slot still holding 0 binds nothing.
            switch (this.bindTypes[i]) {
                case 1:
                    target.bindNull(i);
                    break;
                case 2:
                    target.bindLong(i, this.longArgs[i]);
                    break;
                case 3:
                    target.bindDouble(i, this.doubleArgs[i]);
                    break;
                case 4:
                    target.bindString(i, this.stringArgs[i]);
                    break;
                case 5:
                    target.bindBlob(i, this.blobArgs[i]);
                    break;
            }
        }
    }

    private PooledSqlQuery(int capacity) {
        this.capacity = capacity;
        // For example, a capacity of 3 gives arrays of length 4 with usable indexes 1 to 3.
        this.bindTypes = new int[(capacity + 1)];
        this.longArgs = new long[(capacity + 1)];
        this.doubleArgs = new double[(capacity + 1)];
        this.stringArgs = new String[(capacity + 1)];
        this.blobArgs = new byte[(capacity + 1)][];
    }

    void init(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }

    /**
     * Does nothing; instances go back to the pool through release instead.
     */
    @Override
    public void close() {
    }

    @Override
    public void bindNull(int argNumber) {
        // argNumber must lie in 1..capacity; a larger value throws ArrayIndexOutOfBoundsException.
        this.bindTypes[argNumber] = 1;
    }

    @Override
    public void bindLong(int argNumber, long value) {
        this.bindTypes[argNumber] = 2;
        this.longArgs[argNumber] = value;
    }

    @Override
    public void bindDouble(int argNumber, double value) {
        this.bindTypes[argNumber] = 3;
        this.doubleArgs[argNumber] = value;
    }

    @Override
    public void bindString(int argNumber, String value) {
        this.bindTypes[argNumber] = 4;
        this.stringArgs[argNumber] = value;
    }

    @Override
    public void bindBlob(int argNumber, byte[] value) {
        this.bindTypes[argNumber] = 5;
        this.blobArgs[argNumber] = value;
    }

    @Override
    public String sql() {
        return this.sql;
    }

    public void release() {
        synchronized (queryPool) {
            // put replaces any pooled query that has the same capacity, so the replaced instance
            // simply leaves the pool.
            queryPool.put(this.capacity, this);
            trimPool();
        }
    }

    // Reuses the smallest pooled query whose capacity fits, else creates a new one.
    public static PooledSqlQuery obtain(String sql, int bindArgCount) {
        synchronized (queryPool) {
            // With capacities 2 and 5 pooled, a request for 3 gets the 5 entry, while a request
            // for 6 gets null and falls through to creating a new query.
            Map.Entry<Integer, PooledSqlQuery> entry = queryPool.ceilingEntry(bindArgCount);
            if (entry != null) {
                // Removed while the lock is held, so no other thread can obtain the same instance.
                queryPool.remove(entry.getKey());
                PooledSqlQuery query = entry.getValue();
                query.init(sql, bindArgCount);
                return query;
            }
        }
        // Built outside the lock; this new instance joins the pool only when it is released.
        PooledSqlQuery query = new PooledSqlQuery(bindArgCount);
        query.init(sql, bindArgCount);
        return query;
    }

    // Once the pool grows past 15 entries, drops the largest ones until 10 remain.
    private static void trimPool() {
        if (queryPool.size() > 15) {
            // Walks the keys from largest to smallest, and the loop update removes each visited
            // key; with 16 entries, the six largest are dropped.
            for (Iterator<Integer> it = queryPool.descendingKeySet().iterator(); it.hasNext() && queryPool.size() > 10; it.remove()) {
                it.next();
            }
        }
    }
}
