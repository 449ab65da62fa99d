package app.authorfilter.data;

import android.database.Cursor;

import androidx.room.f0_2;
import androidx.room.h0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import u5.g_2;
import u5.h_2;
import u5.m_2;

import wd.f_2;
import wd.t_2;

import x5.k_2;

/**
 * Data access for the authorFilter table. Each write below passes the whole list to one adapter,
 * and the closing database call sits in a finally block so it runs even when the write throws.
 */
public final class AuthorFilterDao2 extends AuthorFilterDao {
    private final f0_2 database;
    private final h_2<AuthorFilterDb> insertAdapter;
    private final g_2<AuthorFilterDb> deleteAdapter;
    private final g_2<AuthorFilterDb> updateAdapter;

    public AuthorFilterDao2(final f0_2 database) {
        this.database = database;
        // OR IGNORE skips any row that breaks a table constraint instead of failing the whole
        // batch, so a conflicting author is dropped without an error.
        this.insertAdapter = new h_2<AuthorFilterDb>(database) {
            @Override
            public String d() {
                return "INSERT OR IGNORE INTO `authorFilter` (`authorName`,`isSelected`) VALUES (?,?)";
            }

            @Override
            public void g(final k_2 statement, final AuthorFilterDb entity) {
                // A null author name takes its own binding branch; only non-null names reach the
                // string binder.
                if (entity.getAuthorName() == null) {
                    statement.g0(1);
                } else {
                    statement.l(1, entity.getAuthorName());
                }
                // isSelected is stored as 1 or 0, and the readers below treat any non-zero value
                // as selected.
                statement.K(2, entity.getSelected() ? 1L : 0L);
            }
        };
        // Deletes match on name only. With SQL's = comparison a null name matches no row, so such
        // an entity deletes nothing.
        this.deleteAdapter = new g_2<AuthorFilterDb>(database) {
            @Override
            public String d() {
                return "DELETE FROM `authorFilter` WHERE `authorName` = ?";
            }

            @Override
            public void g(final k_2 statement, final AuthorFilterDb entity) {
                if (entity.getAuthorName() == null) {
                    statement.g0(1);
                } else {
                    statement.l(1, entity.getAuthorName());
                }
            }
        };
        // The name is both set and matched, so an update can only change isSelected. OR ABORT
        // makes a constraint violation fail the statement instead of skipping the row.
        this.updateAdapter = new g_2<AuthorFilterDb>(database) {
            @Override
            public String d() {
                return "UPDATE OR ABORT `authorFilter` SET `authorName` = ?,`isSelected` = ? WHERE `authorName` = ?";
            }

            @Override
            public void g(final k_2 statement, final AuthorFilterDb entity) {
                if (entity.getAuthorName() == null) {
                    statement.g0(1);
                } else {
                    statement.l(1, entity.getAuthorName());
                }
                statement.K(2, entity.getSelected() ? 1L : 0L);
                // The third parameter repeats the name for the WHERE clause and must be bound the
                // same way as the first.
                if (entity.getAuthorName() == null) {
                    statement.g0(3);
                } else {
                    statement.l(3, entity.getAuthorName());
                }
            }
        };
    }

    /**
     * No type converters are needed because both columns map to a string and a boolean.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void replaceAuthorFilters(final List<AuthorFilterDb> filters) {
        // The superclass replace runs between the same calls as the single writes, and the finally
        // block runs whether or not it throws.
        this.database.e();
        try {
            super.replaceAuthorFilters(filters);
            this.database.C();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void insertAuthorFilters(final List<AuthorFilterDb> filters) {
        this.database.d();
        this.database.e();
        try {
            this.insertAdapter.h(filters);
            this.database.C();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void deleteAuthorFilters(final List<AuthorFilterDb> filters) {
        this.database.d();
        this.database.e();
        try {
            this.deleteAdapter.i(filters);
            this.database.C();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void updateAuthorFilters(final List<AuthorFilterDb> filters) {
        this.database.d();
        this.database.e();
        try {
            this.updateAdapter.i(filters);
            this.database.C();
        } finally {
            this.database.i();
        }
    }

    @Override
    public f_2<Integer> getSelectedCount() {
        // COUNT with this filter always yields exactly one row, 0 when nothing is selected, so the
        // null branches below only cover an empty or null result.
        final m_2 statement = m_2.B("SELECT COUNT(isSelected) FROM authorFilter WHERE isSelected=1", 0);
        return h0_2.a(this.database, false, new String[] { "authorFilter" }, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor cursor = w5.c_2.b(database, statement, false, null);
                try {
                    final Integer result;
                    if (cursor.moveToFirst()) {
                        if (cursor.isNull(0)) {
                            result = null;
                        } else {
                            result = cursor.getInt(0);
                        }
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            // Releases the query statement once the callable is collected.
            @Override
            protected void finalize() {
                statement.N();
            }
        });
    }

    @Override
    public t_2<List<AuthorFilterDb>> getActivatedAuthors() {
        final m_2 statement = m_2.B("SELECT * FROM authorFilter WHERE isSelected = 1", 0);
        return h0_2.c(new Callable<List<AuthorFilterDb>>() {
            @Override
            public List<AuthorFilterDb> call() throws Exception {
                final Cursor cursor = w5.c_2.b(database, statement, false, null);
                try {
                    final int _cursorIndexOfAuthorName = w5.b_2.e(cursor, "authorName");
                    final int _cursorIndexOfSelected = w5.b_2.e(cursor, "isSelected");
                    // Presized to the row count so the list does not regrow while reading.
                    final List<AuthorFilterDb> _result = new ArrayList<AuthorFilterDb>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String _tmpAuthorName;
                        // A NULL authorName column becomes a null name on the entity, not an empty
                        // string.
                        if (cursor.isNull(_cursorIndexOfAuthorName)) {
                            _tmpAuthorName = null;
                        } else {
                            _tmpAuthorName = cursor.getString(_cursorIndexOfAuthorName);
                        }
                        // Any non-zero stored value counts as selected, which matches the 1/0
                        // written by the adapters.
                        final boolean _tmpSelected = cursor.getInt(_cursorIndexOfSelected) != 0;
                        final AuthorFilterDb _item = new AuthorFilterDb(_tmpAuthorName, _tmpSelected);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            // Releases the query statement once the callable is collected.
            @Override
            protected void finalize() {
                statement.N();
            }
        });
    }

    @Override
    public t_2<List<AuthorFilterDb>> getAllAuthorFilters2() {
        // Same row mapping as getActivatedAuthors, but without the isSelected filter.
        final m_2 statement = m_2.B("SELECT * FROM authorFilter", 0);
        return h0_2.c(new Callable<List<AuthorFilterDb>>() {
            @Override
            public List<AuthorFilterDb> call() throws Exception {
                final Cursor cursor = w5.c_2.b(database, statement, false, null);
                try {
                    final int _cursorIndexOfAuthorName = w5.b_2.e(cursor, "authorName");
                    final int _cursorIndexOfSelected = w5.b_2.e(cursor, "isSelected");
                    final List<AuthorFilterDb> _result = new ArrayList<AuthorFilterDb>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String _tmpAuthorName;
                        if (cursor.isNull(_cursorIndexOfAuthorName)) {
                            _tmpAuthorName = null;
                        } else {
                            _tmpAuthorName = cursor.getString(_cursorIndexOfAuthorName);
                        }
                        final boolean _tmpSelected = cursor.getInt(_cursorIndexOfSelected) != 0;
                        final AuthorFilterDb _item = new AuthorFilterDb(_tmpAuthorName, _tmpSelected);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            // Releases the query statement once the callable is collected.
            @Override
            protected void finalize() {
                statement.N();
            }
        });
    }
}
