package tabs

import androidx.fragment.app.Fragment

/**
 * HistoryActivity's third tab. The class is missing from the first commit and no file says what it
 * shows; HistoryActivity only constructs it.
 */
class HistoryListFragment : Fragment()
