/*
 * Carries one reply that Gson builds from JSON. It holds an error status plus pass details: a pass
 * number, ticket counts, a display balance and expiry strings. Each field is filled from the JSON
 * key named in its SerializedName. Every field is a boxed or String type with no initializer, so a
 * key missing from the reply leaves that field null. Expose marks all fields for a Gson built to
 * skip unmarked fields, so removing it from a field would leave that field null under such a Gson.
 */
package com.obnotix.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PerformCredit {

    /**
     * This is an Integer, so it is null rather than 0 when the key is omitted. Check for null
     * before comparing it with a number.
     */
    @SerializedName("ErrorCode")
    @Expose
    private Integer errorCode;
    @SerializedName("ErrorMessage")
    @Expose
    private String errorMessage;
    /**
     * This is a Boolean, not a boolean. if (getHasErrors()) throws NullPointerException on a reply
     * without this key, and Boolean.TRUE.equals(getHasErrors()) treats a missing key as false.
     */
    @SerializedName("HasErrors")
    @Expose
    private Boolean hasErrors;
    /**
     * A ready-made string, stored exactly as sent; nothing here derives it from the ticket counts.
     */
    @SerializedName("BalanceDisplay")
    @Expose
    private String balanceDisplay;
    /**
     * Null when absent, just like hasErrors, so it needs the same care before unboxing.
     */
    @SerializedName("IsSpecial")
    @Expose
    private Boolean isSpecial;
    @SerializedName("PassNumber")
    @Expose
    private String passNumber;
    /**
     * Counts can be null as well as zero. For example, a reply with RegularTickets 0 gives 0, and
     * a reply without the key gives null.
     */
    @SerializedName("RegularTickets")
    @Expose
    private Integer regularTickets;
    @SerializedName("SpecialConcessionTickets")
    @Expose
    private Integer specialConcessionTickets;
    /**
     * Dates stay raw strings in whatever form the reply uses; this class never parses or checks
     * them.
     */
    @SerializedName("SpecialConcessionsExpireDate")
    @Expose
    private String specialConcessionsExpireDate;
    @SerializedName("SpecialExpirationDate")
    @Expose
    private String specialExpirationDate;
    @SerializedName("SpecialGameTickets")
    @Expose
    private Integer specialGameTickets;
    @SerializedName("SpecialGamesExpireDate")
    @Expose
    private String specialGamesExpireDate;
    @SerializedName("SpecialName")
    @Expose
    private String specialName;
    @SerializedName("SpecialRides")
    @Expose
    private Integer specialRides;
    @SerializedName("SpecialRidesExpireDate")
    @Expose
    private String specialRidesExpireDate;

    public Integer getErrorCode() {
        return errorCode;
    }

    /**
     * Gson fills fields by reflection, not through these setters, so logic added to a setter would
     * not run during parsing.
     */
    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Returns the stored Boolean itself, which may be null.
     */
    public Boolean getHasErrors() {
        return hasErrors;
    }

    public void setHasErrors(Boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    public String getBalanceDisplay() {
        return balanceDisplay;
    }

    public void setBalanceDisplay(String balanceDisplay) {
        this.balanceDisplay = balanceDisplay;
    }

    public Boolean getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(Boolean isSpecial) {
        this.isSpecial = isSpecial;
    }

    public String getPassNumber() {
        return passNumber;
    }

    public void setPassNumber(String passNumber) {
        this.passNumber = passNumber;
    }

    public Integer getRegularTickets() {
        return regularTickets;
    }

    public void setRegularTickets(Integer regularTickets) {
        this.regularTickets = regularTickets;
    }

    public Integer getSpecialConcessionTickets() {
        return specialConcessionTickets;
    }

    public void setSpecialConcessionTickets(Integer specialConcessionTickets) {
        this.specialConcessionTickets = specialConcessionTickets;
    }

    public String getSpecialConcessionsExpireDate() {
        return specialConcessionsExpireDate;
    }

    public void setSpecialConcessionsExpireDate(String specialConcessionsExpireDate) {
        this.specialConcessionsExpireDate = specialConcessionsExpireDate;
    }

    public String getSpecialExpirationDate() {
        return specialExpirationDate;
    }

    public void setSpecialExpirationDate(String specialExpirationDate) {
        this.specialExpirationDate = specialExpirationDate;
    }

    public Integer getSpecialGameTickets() {
        return specialGameTickets;
    }

    public void setSpecialGameTickets(Integer specialGameTickets) {
        this.specialGameTickets = specialGameTickets;
    }

    public String getSpecialGamesExpireDate() {
        return specialGamesExpireDate;
    }

    public void setSpecialGamesExpireDate(String specialGamesExpireDate) {
        this.specialGamesExpireDate = specialGamesExpireDate;
    }

    public String getSpecialName() {
        return specialName;
    }

    public void setSpecialName(String specialName) {
        this.specialName = specialName;
    }

    public Integer getSpecialRides() {
        return specialRides;
    }

    public void setSpecialRides(Integer specialRides) {
        this.specialRides = specialRides;
    }

    /**
     * Returns the string as received, or null if the key was absent.
     */
    public String getSpecialRidesExpireDate() {
        return specialRidesExpireDate;
    }

    public void setSpecialRidesExpireDate(String specialRidesExpireDate) {
        this.specialRidesExpireDate = specialRidesExpireDate;
    }

}
