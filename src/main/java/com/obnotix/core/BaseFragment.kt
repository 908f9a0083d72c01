/*
 * Open Fragment subclass with no members, for other fragments to extend.
 */
package com.obnotix.core

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()
