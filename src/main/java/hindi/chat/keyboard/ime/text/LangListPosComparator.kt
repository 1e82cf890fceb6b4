/*
 * Orders LangList entries in ascending order of their pos value.
 */
package hindi.chat.keyboard.ime.text

import hindi.chat.keyboard.mvvm.model.LangList

class LangListPosComparator : Comparator<LangList> {
    override fun compare(o1: LangList, o2: LangList): Int {
        return compareValues(o1.pos, o2.pos)
    }

}
