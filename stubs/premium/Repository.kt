// Stand-in for the proxy SDK's integrity-token repository over Play Integrity's manager, which
// can't issue tokens here; nothing in the build asks it for one.
package premium

import k4.b_2

class Repository(val integrityManager: b_2)
