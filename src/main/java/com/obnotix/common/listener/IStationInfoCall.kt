package com.obnotix.common.listener

import com.obnotix.model.response.ReturnStationInfo

/**
 * Result of StationInfoApi.callStationInfo. Both callbacks have empty defaults.
 */
interface IStationInfoCall {

    /**
     * The station was found without errors.
     */
    fun onSuccess(data: ReturnStationInfo) {}

    /**
     * Same flags as INetworkCheck.onFail.
     */
    fun onFail(isNetwork: Boolean, isServer: Boolean, isMaintenance: Boolean) {}
}
