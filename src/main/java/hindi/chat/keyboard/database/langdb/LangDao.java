/*
 * Declares the Room operations on the LangList table: insert or replace one row, delete rows
 * matching a name, and read every row.
 */
package hindi.chat.keyboard.database.langdb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import hindi.chat.keyboard.mvvm.model.LangList;

import java.util.List;

@Dao
public interface LangDao {
    /**
     * On a conflict, the existing row is replaced instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void addSingleLang(LangList entity);

    @Query("Delete from LangList where name=:name")
    public void deleteSingleLang(String name);

    @Query("SELECT * from LangList")
    public List<LangList> getLangList();
}
