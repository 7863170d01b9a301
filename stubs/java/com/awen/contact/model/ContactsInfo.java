// Stand-in for the awen contact selector library (not served by any registry): only the members this app calls, written from its callers.
package com.awen.contact.model;

import java.io.Serializable;

/** One picked contact: its display name and phone number. */
public class ContactsInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final String phone;

    public ContactsInfo(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
