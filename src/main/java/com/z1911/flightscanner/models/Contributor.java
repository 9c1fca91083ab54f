/*
 * Public fields describing one contributor, each passed whole to a ContributorView.
 */
package com.z1911.flightscanner.models;

public class Contributor {
    public String holderName;
    public String imageURL;
    public String link;
    public String groupName;
}
