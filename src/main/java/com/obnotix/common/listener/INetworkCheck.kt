package com.obnotix.common.listener

/**
 * Result of NetworkUtil's reachability check. Both callbacks have empty defaults, so a caller
 * overrides only what it needs.
 */
interface INetworkCheck {

    /**
     * The server answered the version check.
     */
    fun onSuccess() {}

    /**
     * isNetwork: no connectivity; isServer: the request failed; isMaintenance: the server answered
     * without usable data.
     */
    fun onFail(isNetwork: Boolean, isServer: Boolean, isMaintenance: Boolean) {}
}
