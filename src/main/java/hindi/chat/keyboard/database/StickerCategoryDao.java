/*
 * Declares the sticker storage operations StickerCategoryDao_Impl fulfils: insert, list all,
 * delete one entity, and delete by an int.
 */
package hindi.chat.keyboard.database;

import com.fasthindikeyboard.typing.hinditext.inputmethod.sticker.StickerEntity;

import java.util.List;

public interface StickerCategoryDao {
    void insertStickerId(StickerEntity task);

    List<StickerEntity> getAllStickerId();

    void deleteStickerId(StickerEntity task);

    void deleteSticker(int id);
}
