/*
 * Plain bean for one phone's registration details. Each setter stores its value unchecked, and
 * only imei_no also has a getter. The other details therefore come back, if at all, only from the
 * stored record, which the registration test reads under these same field names.
 */
package com.valmerix.Model;

/**
 * A registered phone, stored under user/&lt;IMEI&gt; by its field names.
 */
public class UserItem {
    private String device_name;

    private String name;

    private String no;

    private String imei_no;

    private String country;

    private String status;

    private String date;

    public void setDevice_name (String device_name)
    {
        this.device_name = device_name;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public void setNo (String no)
    {
        this.no = no;
    }

    public String getImei_no ()
    {
        return imei_no;
    }

    public void setImei_no (String imei_no)
    {
        this.imei_no = imei_no;
    }

    public void setCountry (String country)
    {
        this.country = country;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    public void setDate (String date)
    {
        this.date = date;
    }
}
