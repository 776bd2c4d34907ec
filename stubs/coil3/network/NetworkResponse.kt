// Stand-in for Coil's NetworkResponse (its Android classes are served only as an AAR): a response's status, timings and headers.
package coil3.network

class NetworkResponse(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: NetworkHeaders,
    val body: Any?,
    val delegate: Any?
)
