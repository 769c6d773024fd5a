/*
 * Empty marker interface that declares no members of its own.
 */
package com.welvavan.potato.model

interface Equatable
