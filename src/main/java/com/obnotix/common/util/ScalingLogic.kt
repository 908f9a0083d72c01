package com.obnotix.common.util

/**
 * The enum-class defining the scaling logic (crop or fit).
 */
enum class ScalingLogic {
    /**
     * Declaration order fixes the ordinals: CROP is 0, FIT is 1.
     */
    CROP,
    FIT
}
