/*
 * One en_table row, holding a word with its freq, which is the table's primary key.
 */
package hindi.chat.keyboard.database.suggestiondb

data class en_table (
    val freq: Int,
    val word: String
)
