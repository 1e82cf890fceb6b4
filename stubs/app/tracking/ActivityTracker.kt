// Stand-in for the PremiumHelper SDK's activity tracker (renamed package app.tracking): the intro
// screens only implement its Listener mark.
package app.tracking

class ActivityTracker {
    interface Listener
}
