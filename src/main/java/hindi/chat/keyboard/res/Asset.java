/*
 * Describes a resource by name, label and author list. @Keep stops code shrinkers from removing or
 * renaming it.
 */
package hindi.chat.keyboard.res;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public interface Asset {
    List<String> getAuthors();

    String getLabel();

    String getName();
}
