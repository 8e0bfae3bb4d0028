/*
 * Empty marker interface implemented by CreateNewAddress, the add-new-address entry.
 */
package com.mivetia.oksports.model.local

interface MyAddressTag
