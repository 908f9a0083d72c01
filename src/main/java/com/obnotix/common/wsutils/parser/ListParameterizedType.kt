package com.obnotix.common.wsutils.parser

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The type List<T> for a class known only at run time, so Gson can parse a JSON array into a
 * list of that class: ListParameterizedType(Foo::class.java) stands for List<Foo>.
 */
class ListParameterizedType(private val type: Type) : ParameterizedType {

    override fun getActualTypeArguments(): Array<Type> = arrayOf(type)

    override fun getRawType(): Type = List::class.java

    override fun getOwnerType(): Type? = null
}
