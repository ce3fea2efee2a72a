-- The hospital database as the app reads and writes it: every table and view ConnectionToServer
-- names, with the columns its queries use. Run by the SQL Server stand-in in stubs/.

CREATE TABLE tblUserSetup (UserID INT PRIMARY KEY, UserName VARCHAR(100), Password VARCHAR(100),
    IsDeleted BIT DEFAULT 0, ActiveStatus BIT DEFAULT 1, Department VARCHAR(100), FullName VARCHAR(200),
    OtherDetail VARCHAR(200), BackDateValidity INT DEFAULT 0);

CREATE TABLE tblDoctorSetup (DOC_CODE INT PRIMARY KEY, DOC_NAME VARCHAR(200), RESI_ADD VARCHAR(200),
    MOBILE VARCHAR(50), EMAIL VARCHAR(100), RESI_PHONE VARCHAR(50), SPECIALIZATION VARCHAR(100),
    QUALIFICATION VARCHAR(100), REMARK VARCHAR(200), NMCNO INT);

CREATE TABLE tblRefDoctorSetup (DOC_CODE INT PRIMARY KEY, DOC_NAME VARCHAR(200), Address VARCHAR(200),
    MOBILE VARCHAR(50), EMAIL VARCHAR(100));

CREATE TABLE tblCaseType (CaseCode INT PRIMARY KEY, CaseType VARCHAR(100));

CREATE TABLE tblDistrict (DisCode INT PRIMARY KEY, DistrictName VARCHAR(100));

CREATE TABLE RoomCatMaster (SrNo INT PRIMARY KEY, CatCode INT, Category VARCHAR(100), RENT MONEY,
    ROOM_COUNT INT, Floor VARCHAR(50), USER_NAME VARCHAR(100), DATE_UPDATE DATETIME, TIME DATETIME);

CREATE TABLE tblRoomMaster (SrNo INT PRIMARY KEY, RoomCode INT, R_NO VARCHAR(50), DESCR VARCHAR(200),
    CATEGORY INT, RENT MONEY, FLOOR VARCHAR(50), IsOccupied BIT DEFAULT 0, USER_NAME VARCHAR(100),
    DATE_UPDATE DATETIME, TIME DATETIME, NursingCharge MONEY, DrVisitCharge MONEY, MiscCharge MONEY,
    TotalCharge MONEY, IsActive BIT DEFAULT 1);

CREATE TABLE tblDischargeSumHeads (DSHID INT PRIMARY KEY, DSHeadDescription VARCHAR(200),
    DSActiveStatus BIT DEFAULT 1, OPDDisRef VARCHAR(50));

CREATE TABLE TBLHospitalSetting (SettingName VARCHAR(100), SettingValue VARCHAR(200));

CREATE TABLE TblPatient (UHID INT PRIMARY KEY, SrNo INT, Salutation VARCHAR(20), Fname VARCHAR(100),
    Mname VARCHAR(100), Lname VARCHAR(100), DOB VARCHAR(20), Age INT, AgeType VARCHAR(20), Sex VARCHAR(20),
    Religen VARCHAR(50), Address VARCHAR(200), District VARCHAR(100), Contactno VARCHAR(50),
    EntDate DATETIME DEFAULT GETDATE());

CREATE TABLE tblOPDRegistration (RegNo INT PRIMARY KEY, UHID INT, DocCode INT, RegDate DATE, RegTime TIME,
    IsCancel BIT DEFAULT 0, PrescriptionImage VARBINARY(MAX));

CREATE TABLE tblIPDRegistration (Regno INT PRIMARY KEY, OpdRegno INT, RegDate DATETIME, RegTime DATETIME,
    BedCat INT, BedNo VARCHAR(50), BedRate MONEY, CondDocCode INT, G_Type VARCHAR(50), G_Name VARCHAR(200),
    G_Address VARCHAR(200), Contactno VARCHAR(50), PMStatus VARCHAR(50), PNationality VARCHAR(50),
    Remarks VARCHAR(500), PDisease VARCHAR(500), PComplaint VARCHAR(500), User_name VARCHAR(100), UHID INT,
    ComputerName VARCHAR(100), Casetype VARCHAR(100), Photo VARBINARY(MAX), IsDischarge BIT DEFAULT 0,
    IsCancel BIT DEFAULT 0);

CREATE TABLE tblLogDetails (LogID INT IDENTITY(1, 1) PRIMARY KEY, UHID INT, OperationType VARCHAR(50),
    Userid INT, Username VARCHAR(100), ComputerName VARCHAR(100), LogDetails VARCHAR(500),
    FormRef VARCHAR(100), LogDate DATETIME DEFAULT GETDATE());

CREATE TABLE tblIPDBedStatus (BedStatusID INT IDENTITY(1, 1) PRIMARY KEY, UHID INT, IPDRegNo INT,
    RoomNo VARCHAR(50), InDate DATETIME, InTime DATETIME, RoomRent MONEY, BedCatCode INT,
    UserName VARCHAR(100), ComputerName VARCHAR(100), OutStatus INT);

CREATE VIEW ViewIPDPatient AS
    SELECT r.UHID, r.Regno, r.BedCat, r.BedNo, p.Salutation, p.Fname, p.Mname, p.Lname, p.Address, p.SrNo,
        r.IsDischarge, r.IsCancel, p.Age, p.AgeType, p.Sex
    FROM tblIPDRegistration r JOIN TblPatient p ON p.UHID = r.UHID;

-- UHID is text here, as the search compares it with LIKE and SQL Server does that on the
-- number's text.
CREATE VIEW ViewOPDPatient AS
    SELECT CAST(r.UHID AS VARCHAR(20)) AS UHID, r.RegNo AS Regno, p.Salutation, p.Fname, p.Mname, p.Lname, p.Address, p.SrNo, r.IsCancel,
        p.Age, p.AgeType, p.Sex, r.RegDate, r.DocCode
    FROM tblOPDRegistration r JOIN TblPatient p ON p.UHID = r.UHID;

CREATE TABLE tblPatientHistory (HisID INT IDENTITY(1, 1) PRIMARY KEY, UHID INT, IPDNo INT,
    HistoryDetail VARCHAR(MAX), UserName VARCHAR(100), EntryDateTime DATETIME);

CREATE TABLE tblVitalSigns (VitalID INT PRIMARY KEY, VitalSign VARCHAR(100));

CREATE TABLE tblPatientVitalRecords (PatVRID INT IDENTITY(1, 1) PRIMARY KEY, VitalSign VARCHAR(100),
    VitalValues VARCHAR(100), IPDNo INT, UHID INT, VRDateEng DATETIME, VRDateNep VARCHAR(20),
    VRTime VARCHAR(20), EntryDateTime DATETIME DEFAULT GETDATE(), UserName VARCHAR(100));

CREATE TABLE tblPrescriptionMain (PrescID INT IDENTITY(1, 1) PRIMARY KEY, IPDNo INT, UHID INT,
    PSDate DATETIME, PSTime VARCHAR(20), EntryDateTime DATETIME DEFAULT GETDATE(), PSDrName VARCHAR(200),
    Signature VARCHAR(MAX), IsCancel BIT DEFAULT 0);

CREATE TABLE tblDrugList (DrugID INT PRIMARY KEY, DrugName VARCHAR(200), Composition VARCHAR(200),
    GenericName VARCHAR(200), CompanyName VARCHAR(200));

CREATE TABLE tblPrescriptionDetail (PrescDID INT IDENTITY(1, 1) PRIMARY KEY, PrescID INT,
    DrugName VARCHAR(200), Dose VARCHAR(100), Route VARCHAR(100), Direction VARCHAR(500), Start DATETIME,
    Stop DATETIME, IsDiscontinue BIT DEFAULT 0);

CREATE TABLE tblPatientMedication (PatMedID INT IDENTITY(1, 1) PRIMARY KEY, UHID INT, IPDNo INT,
    Medication VARCHAR(200), DateEng DATETIME, DateNep VARCHAR(20), Time VARCHAR(20), UserName VARCHAR(100),
    EntryDateTime DATETIME DEFAULT GETDATE());

CREATE TABLE tblPrescriptionFile (FileID INT IDENTITY(1, 1) PRIMARY KEY, uhid INT, opd_id INT,
    files VARBINARY(MAX), page_no INT, DSHID INT, file_heading VARCHAR(200), file_date DATETIME DEFAULT GETDATE());

CREATE TABLE XRayCollection (XRayID INT PRIMARY KEY, UHID INT, InvNo INT, PatientName VARCHAR(200),
    Address VARCHAR(200), Age INT, AgeType VARCHAR(20), Gender VARCHAR(20), IPDNO INT, OPDNO INT,
    SampRegDateEng DATE, SampRegDateNep VARCHAR(20), Consultant VARCHAR(200), DOC_Code INT,
    UserName VARCHAR(100), CompName VARCHAR(100), EntryDateTime DATETIME DEFAULT GETDATE());

CREATE TABLE tblXRayReportDetail (DetailID INT IDENTITY(1, 1) PRIMARY KEY, XRayCollectionID INT,
    ImageFile VARBINARY(MAX));

CREATE TABLE PathSampleCollection (SampleID INT PRIMARY KEY, UHID INT, InvNo INT, PatientName VARCHAR(200),
    Address VARCHAR(200), Age VARCHAR(20), Sex VARCHAR(20), TestName VARCHAR(200), IPDNO INT, OPDNO INT,
    SampRegDateEng DATE, ConDocCode INT, LabNo INT, ReportFile VARBINARY(MAX));

CREATE VIEW ViewPDFLabReport AS
    SELECT SampleID, UHID, InvNo, PatientName, Address, Age, Sex, TestName, IPDNO, OPDNO, SampRegDateEng,
        ConDocCode, LabNo, ReportFile
    FROM PathSampleCollection;

-- Only read by the app, so it stays a plain table here.
CREATE TABLE ViewUSGReportContent (USGRegID INT PRIMARY KEY, UHID INT, OPDNo INT, IPDNo INT,
    PatientName VARCHAR(200), AgeSex VARCHAR(50), Address VARCHAR(200), ReportContent VARCHAR(MAX),
    IsCompleted BIT DEFAULT 0, USGReportHead VARCHAR(200), UserName VARCHAR(100), USGRepoID INT,
    DOC_NAME VARCHAR(200), ReportFile VARBINARY(MAX), DOC_CODE INT);
