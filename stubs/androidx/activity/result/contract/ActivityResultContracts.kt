// Stand-in for androidx.activity.result.contract, which Maven Central does not serve: only the members this app calls.
package androidx.activity.result.contract

class ActivityResultContracts {
    class RequestPermission
}
