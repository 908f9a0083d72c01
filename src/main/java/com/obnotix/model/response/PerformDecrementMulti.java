/*
 * Carries one Gson-built reply with the same keys as PerformDecrement. It holds error status, pass
 * number, ticket counts, a display balance and raw expiry strings. Gson sets each field from the
 * key in its SerializedName, whatever the field order. Fields are reference types with no
 * initializer, so an omitted key leaves null, never 0 or false. Expose only has an effect when
 * Gson is told to skip fields that lack it, and then an unmarked field stays null.
 */
package com.obnotix.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PerformDecrementMulti {

    /**
     * An omitted ErrorCode gives null, not 0, so test for null before treating it as a number.
     */
    @SerializedName("ErrorCode")
    @Expose
    private Integer errorCode;
    @SerializedName("ErrorMessage")
    @Expose
    private String errorMessage;
    /**
     * Auto-unboxing a null value throws NullPointerException. Comparing with Boolean.TRUE makes a
     * missing key count as false.
     */
    @SerializedName("HasErrors")
    @Expose
    private Boolean hasErrors;
    /**
     * Stored as received; no code here builds it from the counts below.
     */
    @SerializedName("BalanceDisplay")
    @Expose
    private String balanceDisplay;
    @SerializedName("PassNumber")
    @Expose
    private String passNumber;
    /**
     * Each count is null if the reply leaves it out and 0 only if the reply sends 0, so handle
     * both cases before doing arithmetic.
     */
    @SerializedName("RegularTickets")
    @Expose
    private Integer regularTickets;
    @SerializedName("SpecialConcessionTickets")
    @Expose
    private Integer specialConcessionTickets;
    @SerializedName("SpecialConcessionsExpireDate")
    @Expose
    private String specialConcessionsExpireDate;
    /**
     * These are kept as the reply's own strings, and no date parsing or validation happens in this
     * class.
     */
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
    /**
     * This is declared last, but Gson matches by key name, so its position changes nothing.
     */
    @SerializedName("IsSpecial")
    @Expose
    private Boolean isSpecial;

    public Integer getErrorCode() {
        return errorCode;
    }

    /**
     * Gson writes fields by reflection without calling the setters, so a setter's side effects
     * never run during parsing.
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
     * May return null, so guard it before using it as a condition.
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

    public String getSpecialRidesExpireDate() {
        return specialRidesExpireDate;
    }

    public void setSpecialRidesExpireDate(String specialRidesExpireDate) {
        this.specialRidesExpireDate = specialRidesExpireDate;
    }

    /**
     * May return null when the reply has no IsSpecial key, so guard it before unboxing.
     */
    public Boolean getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(Boolean isSpecial) {
        this.isSpecial = isSpecial;
    }

}
