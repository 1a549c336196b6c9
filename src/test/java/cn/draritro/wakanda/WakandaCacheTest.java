package cn.draritro.wakanda;

import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import cn.draritro.wakanda.db.QuiverDBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SQLite cache: the one database handle that the tables and other users share. */
@RunWith(RobolectricTestRunner.class)
public class WakandaCacheTest {

    @Test
    public void oneUsersCloseLeavesTheSharedDatabaseOpenForTheOther() {
        QuiverDBHelper helper = QuiverDBHelper.getInstance(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.open();
        helper.open();
        helper.close();
        assertTrue(db.isOpen());
    }
}
